#!/usr/bin/env python3
# Stand-in for the app's backend server (the fenvevo REST services and the alravia forum service),
# which can't be had. Python 3 standard library only.
#   python3 stubs/server/server.py [port]      listens on 127.0.0.1, default 8765
# POST /<op> with a JSON array of the positional arguments answers 200 and the result as JSON; a
# failure is another status with {"message": "..."}. POST /__reset restores the seed state, and
# POST /__zhifubaoTongzhi ["<key>"] plays Alipay's "paid" notification for a payment or order key
# (the order is then paid, or the recharge credited); nothing else credits an Alipay payment.
# POST /__rows ["<list>"] answers that stored list as it now stands (for tests).
# GET of any other path gives the uploaded file, a placeholder PNG for image-like paths, or a
# small HTML page (activity pages under /QiantaiHuodong*/ offer sign-up and the app's JS payment
# bridge, .../huodong3ji lists the events and .../WodeHuodong the user's sign-ups; a shop page
# /Shangjia/Shangpu?key=.. has a phone link to the app's JS bridge, android.dianhua; opening
# /Tongzhi/Xiangqing?key=..&yonghuKey=.. marks that notice read).
# State lives in memory, seeded from data.json (next to this file); "@TODAY" there becomes today's
# date, and "@SERVER" in a reply becomes this server's own address (http:// and the request's
# Host). Seed user: phone 13800000000, password 123456 (stored as its MD5), stored-value card pay
# password 888888, forum userid (JavaID) 1001. Second user: 13900000000 / 654321, no pay password.
# SMS codes are always 123456. Merchant kinds (JigouXinxiSM.JigouLeixing): 1 restaurant,
# 2 e-commerce, 3 staff canteen, 4 dining reservation, 5 laundry, 6 water, 7 flowers, 8 fruit,
# 9 gifts, 10 lifu, 11 fitness, 12 car wash, 13 resident company, 14 complaint target (property),
# 15 4C service (kind in QiyeFuwuLeixing: 16 cleaning, 18-36 as in Jump.java). Home tiles
# (ShouyeSM) are grouped by bankuaiMingcheng; home ads (ShouyeGuanggaoSM) have WeizhiLeixing
# 1 top, 2 bottom. Order types (ZongDingdanSM.DingdanLeixing): 4 takeaway, 11 laundry, 12 water,
# 13 car wash/cleaning, 14 housing, 15 dining reservation, 16 meeting room, 17 activity.
# Meeting rooms (HuiyishiSM.Zhuangtai): 2 free, 1 booked (a booking makes it 1).
import base64, datetime, hashlib, html, json, os, re, struct, sys, threading, uuid, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
SEED = open(os.path.join(HERE, 'data.json'), encoding='utf-8').read()
S, FILES, OPS, LOCK = {}, {}, {}, threading.RLock()
CODE, FEE, OK = '123456', 19.99, '操作成功'

class Fail(Exception):
	pass

def reset():
	S.clear(); FILES.clear()
	S.update(json.loads(SEED.replace('@TODAY', datetime.date.today().isoformat())))

def op(f):
	OPS[f.__name__] = f
	return f

now = lambda: datetime.datetime.now().strftime('%Y-%m-%d %H:%M:%S')
newkey = lambda: str(uuid.uuid4()).upper()
md5 = lambda s: hashlib.md5(s.encode()).hexdigest()

def R(msg=OK, state=1, ex='', ex1=''):
	return {'State': state, 'Message': msg, 'ExSegment': ex, 'ExSegment1': ex1}

def rows(coll, **eq):
	return [r for r in S[coll] if all(r.get(k) == v for k, v in eq.items())]

def one(coll, **eq):
	r = rows(coll, **eq)
	return r[0] if r else None

def nextid(coll, f='ID'):
	return max([r.get(f) or 0 for r in S[coll]] + [0]) + 1

def page(lst, idx, size):
	idx, size = max(1, int(idx or 1)), min(max(1, int(size or 10)), 500)
	return lst[(idx - 1) * size: idx * size]

def has(text, q):
	return not q or q in (text or '')

def user(key):
	u = one('YonghuSM', Key=key)
	if not u:
		raise Fail('用户不存在')
	return u

def account(ukey):
	u = one('YonghuSM', Key=ukey)
	return one('YonghuZhanghuSM', Key=u['YonghuZhanghuKey']) if u else None

def xiangmu(key):
	return one('XiangmuSM', Key=key) or one('XiangmuSM', ShifouMoren=1)

def merchants(project, kind, q='', **eq):
	return [m for m in rows('JigouXinxiSM', SuozaiXiangmuKey=project, JigouLeixing=kind, **eq) if has(m['GongsiMingcheng'], q)]

def merchant(key):
	m = one('JigouXinxiSM', Key=key)
	if not m:
		raise Fail('商家不存在')
	return m

def dt(s):
	s = (s or '').strip()
	if re.match(r'^\d{4}-\d\d-\d\d \d\d:\d\d(:\d\d)?$', s):
		return (s + ':00')[:19]
	return now()[:11] + s + ':00' if re.match(r'^\d\d:\d\d$', s) else now()

def stamp(r, t=None):
	t = t or now()
	r.update(CreatedTime=t, CreatedTimeStr=t, IsEnabled=1, DelFlag=0)
	return r

def check_code(phone, ukey, code):
	if not any(c['Yanzhengma'] == code for c in S['Yanzhengma'] if (phone and c['Shoujihao'] == phone) or (ukey and c['YonghuKey'] == ukey)):
		raise Fail('验证码错误')

def send_code(phone, ukey=''):
	S['Yanzhengma'] = [c for c in S['Yanzhengma'] if not (c['Shoujihao'] == phone and c['YonghuKey'] == ukey)]
	S['Yanzhengma'].append({'Shoujihao': phone, 'YonghuKey': ukey, 'Yanzhengma': CODE})
	return R('验证码已发送至%s，请注意查收' % phone)

# ---------------------------------------------------------------- O location / city / project
@op
def huoquXiangmuChengshiDingwei(sheng, shi):
	cs = S['ShengshiSM']
	city = next((c for c in cs if shi and (c['Mingcheng'] in shi or shi in c['Mingcheng'])), None) or one('ShengshiSM', ShifouMoren=1) or cs[0]
	ps = rows('XiangmuSM', ShengshiKey=city['Key'])
	p = next((p for p in ps if p['ShifouMoren']), ps[0] if ps else None)
	if not p:
		p = xiangmu(''); city = one('ShengshiSM', Key=p['ShengshiKey'])
	return {'Chengshi': city, 'Xiangmu': p}

@op
def huoquSuoyouShi(shengkey):
	return [c for c in S['ShengshiSM'] if not shengkey or c['FujiKey'] == shengkey]

@op
def huoquSuoyouXiangmu(shengshiKey):
	cities = {c['Key'] for c in S['ShengshiSM'] if shengshiKey in (c['Key'], c['FujiKey'])}
	return [p for p in S['XiangmuSM'] if not shengshiKey or p['ShengshiKey'] in cities]

OPS['huoquSuoyouXiangmuShiKey'] = huoquSuoyouXiangmu

@op
def huoquWodeWeizhi(yonghukey):
	u = user(yonghukey)
	p, q = xiangmu(u['SuozaiXiangmuKey']), one('JigouXinxiSM', Key=u['RenzhengDanweiKey'])
	return {'XiangmuSuozaiWeizhiTupianSuoluetu': p['SuozaiWeizhiTupianSuoluetu'], 'QiyeSuozaiWeizhiTupianSuoluetu': q['SuozaiWeizhiTupianSuoluetu'] if q else ''}

# ---------------------------------------------------------------- A account
@op
def dengluInYonghuRest(zhanghao, mima, yingyongduanleixing):
	u = one('YonghuSM', Shoujihao=zhanghao)
	if not u or (u['Mima'] or '').lower() != (mima or '').lower():
		raise Fail('手机号或密码错误')
	return profile(u)

def profile(u):
	return {k: v for k, v in u.items() if k != 'Mima'}

@op
def jiluYonghuShebeiXinghao(yonghukey, yingyongduanleixing, shoujixinghao, caozuoxitongxinghao):
	S['Shebei'].append({'YonghuKey': yonghukey, 'Yingyongduanleixing': yingyongduanleixing, 'Shoujixinghao': shoujixinghao, 'Caozuoxitongxinghao': caozuoxitongxinghao, 'CreatedTimeStr': now()})
	return R()

@op
def shoujiZhuceDuanxinYanzhengmaFasong(shoujihao):
	if one('YonghuSM', Shoujihao=shoujihao):
		return R('该手机号已注册，请直接登录', 0)
	return send_code(shoujihao)

@op
def shoujiZhuceDuanxinYanzhengmaJiaoyan(shoujihao, yanzhengma, mima, yaoqingma):
	if one('YonghuSM', Shoujihao=shoujihao):
		raise Fail('该手机号已注册')
	check_code(shoujihao, '', yanzhengma)
	p, akey, ukey = xiangmu(''), newkey(), newkey()
	java = max(u['userid'] for u in S['UserSM']) + 1
	S['YonghuZhanghuSM'].append(stamp({'ID': nextid('YonghuZhanghuSM'), 'Key': akey, 'ChuzhikaYue': 0.0, 'ChuzhikaMima': '', 'Beizhu': ''}))
	S['YonghuSM'].append(stamp({'ID': nextid('YonghuSM'), 'Key': ukey, 'Shoujihao': shoujihao, 'Mima': mima, 'Nicheng': shoujihao[-4:], 'ZhenshiXingming': '',
		'TouxiangYuantu': '', 'TouxiangSuoluetu': '', 'Xingbie': 1, 'Dizhi': '', 'Beizhu': yaoqingma or '', 'RenzhengDanweiKey': '', 'RenzhengDanweiMingcheng': '',
		'RenzhengDanweiShenheZhuangtai': 0, 'ShifouVIP': 0, 'JavaID': java, 'YonghuZhanghuKey': akey, 'ChushengRiqiStr': '', 'SuozaiXiangmuKey': p['Key'],
		'SuozaiXiangmuMingcheng': p['XiangmuMingcheng'], 'SuozaiXiangmuShengshiKey': p['ShengshiKey'], 'SuozaiXiangmuShengshiMingcheng': p['ShengshiMingcheng']}))
	S['UserSM'].append({'userid': java, 'username': shoujihao[-4:], 'avatar': '', 'memo': ''})
	return R(ukey)

@op
def shoujiWangjiMimaDuanxinYanzhengmaFasongInYonghuRest(shoujihao):
	if not one('YonghuSM', Shoujihao=shoujihao):
		return R('该手机号尚未注册', 0)
	return send_code(shoujihao)

@op
def shoujiWangjiMimaDuanxinYanzhengmaJiaoyanInYonghuRest(shoujihao, yanzhengma, mima):
	u = one('YonghuSM', Shoujihao=shoujihao)
	if not u:
		return R('该手机号尚未注册', 0)
	try:
		check_code(shoujihao, '', yanzhengma)
	except Fail as e:
		return R(str(e), 0)
	u['Mima'] = mima
	return R()

@op
def gerenZhongxinXiugaiMimaInYonghuRest(yonghukey, oldpwd, newpwd):
	u = user(yonghukey)
	if u['Mima'].lower() != (oldpwd or '').lower():
		return R('原密码错误', 0)
	u['Mima'] = newpwd
	return R()

@op
def huoquYonghuZiliaoInYonghuRest(yonghukey):
	return profile(user(yonghukey))

@op
def yonghuWanshanZiliaoTijiao(yonghukey, zhenshixingming, nicheng, shengri, xingbie, xmShengshiKey, xmShengshi, xmKey, xm, rzShengshiKey, rzShengshi, rzKey, rz, shifourenzhengdanwei):
	u = user(yonghukey)
	u.update(ZhenshiXingming=zhenshixingming, Nicheng=nicheng, Xingbie=xingbie, ChushengRiqiStr=shengri or '', ChushengRiqi=(shengri + ' 00:00:00') if shengri else None)
	if xmKey:
		u.update(SuozaiXiangmuKey=xmKey, SuozaiXiangmuMingcheng=xm, SuozaiXiangmuShengshiKey=xmShengshiKey, SuozaiXiangmuShengshiMingcheng=xmShengshi)
	if rzKey:
		u.update(RenzhengDanweiKey=rzKey, RenzhengDanweiMingcheng=rz, RenzhengDanweiTijiaoZhuangtai=1, RenzhengDanweiShenheZhuangtai=1, RenzhengDanweiTijiaoShijian=now())
	fu = one('UserSM', userid=u['JavaID'])
	if fu and nicheng:
		fu['username'] = nicheng
	return R()

@op
def huoquYonghuTouxiangDizhi(yonghukey):
	return R(user(yonghukey)['TouxiangSuoluetu'] or '')

@op
def huoquSuoyouRuzhuQiye(sousuo, xiangmukey):
	return merchants(xiangmukey, 13, sousuo)

# ---------------------------------------------------------------- N upload
def save_file(folder, name, suffix, b64):
	ext = (suffix or 'jpg').rsplit('.', 1)[-1] or 'jpg'
	path = '/upload/%s/%s.%s' % (folder, name, ext)
	FILES[path] = base64.b64decode(b64 or '')
	return path

@op
def touxiangShangchuanBase64(houzhui, yonghukey, tupianbase64m):
	u = user(yonghukey)
	path = save_file('touxiang', '%s_%d' % (u['ID'], len(FILES) + 1), houzhui, tupianbase64m)
	u.update(TouxiangSuoluetu=path, TouxiangYuantu=path)
	fu = one('UserSM', userid=u['JavaID'])
	if fu:
		fu['avatar'] = path
	return R('头像上传成功', 1, path)

@op
def shangchuanwenjian(filename, base64data):
	return {'result': 0, 'msg': '上传成功', 'title': filename, 'data': {'url': save_file('luntan', newkey().lower(), filename, base64data)}}

# ---------------------------------------------------------------- M version
@op
def huoquZuixinBanben(banbenhao, yingyongduanleixing):
	b = dict(one('ShengjibaoSM', Leixing=yingyongduanleixing) or S['ShengjibaoSM'][0])
	ver = lambda v: [int(n) for n in re.findall(r'\d+', v or '')]
	b['IsEnabled'] = 1 if ver(b['Banbenhao']) > ver(banbenhao) else 0  # 0: the caller has the latest
	return b

# ---------------------------------------------------------------- B home page / activities
def shouye(project, sec):
	return sorted(rows('ShouyeSM', SuozaiXiangmuKey=project, bankuaiMingcheng=sec), key=lambda r: r['Paixu'])

def huodongs(project):
	return rows('HuodongSM', XiangmuKey=project)

def tuijian(project):
	out = []
	for m in S['JigouXinxiSM']:
		if m['SuozaiXiangmuKey'] == project and m['JigouLeixing'] in (1, 2):
			for d in rows('CanyinShangpinSM', JigouKey=m['Key']):
				out.append({'ID': d['ID'], 'Key': d['Key'], 'FuwuMingcheng': d['Mingcheng'], 'TupianSuoluetu': d['TupianSuoluetu'], 'TiaozhuanLeixing': 2,
					'TiaozhuanGuanlianKey': m['Key'], 'TiaozhuanDizhi': m['JingtaiyeDizhiShangpu'], 'ShifouKaiFapiao': 0, 'TjSpKey': d['Key'], 'TjSpMingcheng': d['Mingcheng'],
					'TjSpTupian': d['TupianSuoluetu'], 'TjSpBeizhu': d['Jianjie'], 'TjSpJiage': d['Jiage'], 'TjSpYouhuijia': d['Youhuijia'], 'TjSpPeisongfei': m['Peisongfei'],
					'TjSpSjKey': m['Key'], 'TjSpSjMingcheng': m['GongsiMingcheng'], 'YishouShuliang': d['YishouShuliang']})
	return sorted(out, key=lambda r: -r.pop('YishouShuliang'))

@op
def huoquSuoyouShouyeFuwu(xiangmuKey):
	hd = [{'ID': h['ID'], 'Key': h['Key'], 'FuwuMingcheng': h['Biaoti'], 'TupianSuoluetu': h['TupianSuoluetu'], 'TupianYuantu': h['TupianYuantu'], 'Beizhu': h['HuodongWeizhi'],
		'TjHdShijianduan': '%s 至 %s' % (h['HuodongShijianKaishiStr'][:16], h['HuodongShijianJieshuStr'][:16]), 'TiaozhuanLeixing': 4, 'TiaozhuanDizhi': h['JingtaiyeDizhi']}
		for h in sorted(huodongs(xiangmuKey), key=lambda h: h['HuodongShijianKaishi'], reverse=True)]
	return {'Fuwu': shouye(xiangmuKey, 'Fuwu'), 'Guanggao': shouye(xiangmuKey, 'Guanggao'), 'HuodongZhuanti': shouye(xiangmuKey, 'HuodongZhuanti'),
		'Tuijian_Huodong': hd, 'Tuijian_Shangpin': tuijian(xiangmuKey)[:10]}

@op
def huoquShouyeTuijianShangpinFenye(xiangmukey, pageindex):
	return page(tuijian(xiangmukey), pageindex, 10)

def unread(ukey):
	u = one('YonghuSM', Key=ukey)
	return sum(1 for t in rows('TongzhiSM', SuozaiXiangmuKey=u['SuozaiXiangmuKey']) if not one('TongzhiYonghuSM', TongzhiKey=t['Key'], YonghuKey=ukey)) if u else 0

@op
def huoquShouyeXinxi(yonghukey, xiangmukey):
	ads = rows('ShouyeGuanggaoSM', SuozaiXiangmuKey=xiangmukey)
	u = one('YonghuSM', Key=yonghukey)
	return {'Xiangmu': xiangmu(xiangmukey), 'Yonghu': profile(u) if u else None, 'XinTongzhiZongshu': unread(yonghukey), 'TongzhiLiebiao': rows('TongzhiSM', SuozaiXiangmuKey=xiangmukey),
		'GuanggaoDingbuLiebiao': [a for a in ads if a['WeizhiLeixing'] == 1], 'GuanggaoDibuLiebiao': [a for a in ads if a['WeizhiLeixing'] == 2]}

@op
def huoquShouyeGuanggaoDandu(guanggaokey):
	a = one('ShouyeGuanggaoSM', Key=guanggaokey)
	if not a:
		raise Fail('广告不存在')
	a['Dianjilv'] += 1
	return {'Guanggao': a, 'Lanmus': rows('ShouyeGuanggaoLanmuSM', GuanggaoKey=guanggaokey)}

def post(h):
	return {'ID': h['ID'], 'Key': h['Key'], 'CreatedTime': h['CreatedTime'], 'CreatedTimeStr': h['CreatedTimeStr'], 'Number': h['Dianjilv'], 'TieziBiaoti': h['Biaoti'],
		'HuodongTime': h['HuodongShijianKaishiStr'][:16], 'HuodongAddress': h['HuodongWeizhi'], 'PictureUrl': h['TupianSuoluetu']}

@op
def getActivitySvms(yonghukey, city, xiangmuKey):
	hs = huodongs(xiangmuKey)
	return {'PopularActivities': [post(h) for h in sorted(hs, key=lambda h: -h['Dianjilv'])], 'LatestActivities': [post(h) for h in sorted(hs, key=lambda h: h['CreatedTime'], reverse=True)],
		'ActivitiesSection': [{'Key': s['Key'], 'Mingcheng': s['FuwuMingcheng']} for s in shouye(xiangmuKey, 'HuodongZhuanti')]}

@op
def huoquSuoyouHuodongXiangmuKey(huodongleixing, xiangmuKey, paichuids, pageIndex, pageSize):
	skip = {int(i) for i in re.findall(r'\d+', paichuids or '')}
	hs = [h for h in huodongs(xiangmuKey) if h['ID'] not in skip]
	if huodongleixing == 2:
		hs.sort(key=lambda h: -h['Dianjilv'])
	elif huodongleixing == 3:
		hs = sorted([h for h in hs if h['HuodongShijianJieshu'] >= now()], key=lambda h: h['HuodongShijianKaishi'])
	else:
		hs.sort(key=lambda h: h['CreatedTime'], reverse=True)
	return page(hs, pageIndex, pageSize)

# ---------------------------------------------------------------- C catering
def zonghe(m):
	return {'Shangjia': m, 'YouhuiXinxi': [{'YouhuiLeixing': y['YouhuiLeixing'], 'YouhuiBeizhu': y['YouhuiBeizhu']} for y in rows('CanyinShangjiaYouhuiSM', JigouKey=m['Key'])], 'KuozhanShuxing': []}

SORTS = {'2': lambda m: -m['Pingfen'], '3': lambda m: -m['Dingdanliang'], '4': lambda m: m['Renjun'], '5': lambda m: m['ZuiDiPeiSongE']}

def shangjia_liebiao(kind, xiangmuKey, sousuo, fenleiKey, paixuKey, youhuiKey, pageIndex, pageSize):
	ms = [m for m in merchants(xiangmuKey, kind, sousuo) if (not fenleiKey or m['ShangjiaLeixingKey'] == fenleiKey)
		and (not youhuiKey or one('CanyinShangjiaYouhuiSM', JigouKey=m['Key'], YouhuiLeixing=int(youhuiKey)))]
	ms = sorted(ms, key=SORTS.get(paixuKey, lambda m: m['Yingyezhuangtai']))
	return {'ShangjiaLiebiao': [zonghe(m) for m in page(ms, pageIndex, pageSize)], 'ShangjiaLiebiaoDingbuGuanggaoLiebiao': rows('CanyinShangjiaGuanggaoSM', SuozaiXiangmuKey=xiangmuKey)}

OPS['huoquSuoyouCanyinShangjiaFenyeEx'] = lambda *a: shangjia_liebiao(1, *a)
OPS['huoquSuoyouDianshangShangjiaFenyeEx'] = lambda *a: shangjia_liebiao(2, *a)

@op
def huoquCanyinShangjiaLiebiaoDingbuFenleiZonghe(xiangmuKey, isQuanbu):
	used = {m['ShangjiaLeixingKey'] for m in S['JigouXinxiSM'] if m['SuozaiXiangmuKey'] == xiangmuKey and m['JigouLeixing'] in (1, 2)}
	lx = [c for c in S['ShangjiaLeixingSM'] if c['Key'] in used]
	return {'ShangjiaLeixing': ([{'Key': '', 'LeixingMingcheng': '全部'}] if isQuanbu == 1 else []) + lx, 'PaixuFangshi': S['CanyinPaixuFangshiSM'], 'Youhui': S['CanyinYouhuiSM']}

@op
def huoquCanyinShangjiaDingbuSousuo(xiangmuKey, sousuozi):
	return merchants(xiangmuKey, 1, sousuozi) if sousuozi else []

def dish(d):
	return {'Shangpin': d, 'Guige': rows('CanyinShangpinGuigeSM', ShangpinKey=d['Key']), 'Guanggao': rows('CanyinShangpinGuanggaoSM', ShangpinKey=d['Key'])}

@op
def huoquCanyinShangpinFenleiByShangjiaKeyEx(shangjiaKey, isTianjiaMorenTuijian):
	m = one('JigouXinxiSM', Key=shangjiaKey)
	return [{'Shangjia': m, 'Fenlei': {'Key': f['Key'], 'Mingcheng': f['Mingcheng']}, 'ShangpinLiebiao': [dish(d) for d in rows('CanyinShangpinSM', FenleiKey=f['Key'])]}
		for f in sorted(rows('CanyinShangpinFenleiSM', JigouKey=shangjiaKey), key=lambda f: f['Paixu'])] if m else []

@op
def huoquCanyinShangpinXiangxiZonghe(canyinshangpinKey):
	d = one('CanyinShangpinSM', Key=canyinshangpinKey)
	if not d:
		raise Fail('商品不存在')
	return dish(d)

@op
def huoquSuoyouCanyinShangpin(canyinshangjiaKey):
	return rows('CanyinShangpinSM', JigouKey=canyinshangjiaKey)

@op
def shifouYijingShoucang(yonghukey, shangjiakey):
	return R('1' if one('ShoucangSM', YonghuKey=yonghukey, JigouKey=shangjiakey) else '0')

@op
def tianjiaShoucang(yonghuKey, shangjiaKey):
	m = merchant(shangjiaKey)
	if not one('ShoucangSM', YonghuKey=yonghuKey, JigouKey=shangjiaKey):
		S['ShoucangSM'].append(stamp({'ID': nextid('ShoucangSM'), 'Key': newkey(), 'YonghuKey': user(yonghuKey)['Key'], 'GuanlianKey': m['Key'], 'Leixing': 1, 'JigouKey': m['Key']}))
	return R()

@op
def quxiaoShoucang(yonghukey, shangjiakey):
	S['ShoucangSM'] = [s for s in S['ShoucangSM'] if not (s['YonghuKey'] == yonghukey and s['JigouKey'] == shangjiakey)]
	return R()

@op
def huoquSuoyouWodeShoucangXinCanyinShangjiaFenyeEx(yonghuKey, pageindex, pagesize):
	ss = sorted(rows('ShoucangSM', YonghuKey=yonghuKey), key=lambda s: s['CreatedTime'], reverse=True)
	return [zonghe(m) for m in page([one('JigouXinxiSM', Key=s['JigouKey']) for s in ss], pageindex, pagesize) if m]

@op
def huoquYuancanJingtaiyeDizhi(projectKey, jigouKey):
	return R('/Yuancan/Caidan?key=%s&projectKey=%s' % (merchant(jigouKey)['Key'], projectKey))

for _n, _c in [('huoquSuoyouYuancanShangpinWutu', 'YuancanShangpinSM'), ('huoquSuoyouYuancanShangpinYoutu', 'YuancanShangpinSM'), ('huoquSuoyouXianhuaShangpin', 'XianhuaShangpinSM'),
		('huoquSuoyouShuiguoShangpin', 'ShuiguoShangpinSM'), ('huoquSuoyouLipinShangpin', 'LipinShangpinSM'), ('huoquSuoyouLifuShangpin', 'LifuShangpinSM'),
		('huoquSuoyouJianshenShangpin', 'JianshenShangpinSM')]:
	OPS[_n] = lambda shangjiaKey, _c=_c: rows(_c, JigouKey=shangjiaKey)
for _n, _k in [('huoquSuoyouYuancanShangjia', 3), ('huoquSuoyouGaojiZhengcanShangjia', 4), ('huoquSuoyouXiyiShangjia', 5), ('huoquSuoyouSongshuiShangjia', 6), ('huoquSuoyouXianhuaShangjia', 7),
		('huoquSuoyouShuiguoShangjia', 8), ('huoquSuoyouLipinShangjia', 9), ('huoquSuoyouLifuShangjia', 10), ('huoquSuoyouJianshenShangjia', 11), ('huoquSuoyouXicheShangjia', 12)]:
	OPS[_n] = lambda project_key, _k=_k: merchants(project_key, _k)

# ---------------------------------------------------------------- D orders (bookings are orders too)
LEIXING = {4: '外卖', 11: '洗衣', 12: '送水', 13: '上门服务', 14: '房源', 15: '正餐订座', 16: '会议室', 17: '活动'}
ZHUANGTAI = {1: '进行中', 2: '已完成', 3: '已取消', 4: '待付款'}

def new_order(ukey, m, lx, total, lianxiren, dianhua, dizhi, beizhu, yuyue='', wancheng=1, zhifu=4, **kw):
	u = user(ukey)
	i, k, t = nextid('ZongDingdanSM'), newkey(), now()
	o = stamp({'ID': i, 'Key': k, 'DingdanKey': k, 'Dingdanhao': 'DD%s%04d' % (t[:10].replace('-', ''), i), 'DingdanLeixing': lx, 'DingdanLeixingStr': LEIXING.get(lx, ''),
		'JiesuanZhuangtai': 0, 'ShijiZhifu': 0.0, 'TuikuanJine': 0.0, 'ShifouKaiFapiao': 0, 'FapiaoTaitou': '', 'JigouKey': m.get('Key', ''), 'JigouMingcheng': m.get('GongsiMingcheng') or m.get('Mingcheng', ''),
		'JigouTupian': m.get('TupianSuoluetu', ''), 'JigouDizhi': m.get('Dizhi', ''), 'GengxinShijian': t, 'JingtaiyeDizhi': '/Dingdan/Xiangqing?key=' + k, 'Zongjia': round(total, 2),
		'ZongjiaZifu': '%.2f' % total, 'Zhuangtai': 1, 'ZhifuFangshi': zhifu, 'TuihuoZhuangtai': 0, 'WanchengZhuangtai': wancheng, 'Lianxiren': lianxiren, 'LianxiDianhua': dianhua,
		'ShoujianrenXingming': lianxiren, 'ShoujianrenDianhua': dianhua, 'XiaofeizheDizhi': dizhi, 'FuwuDizhi': dizhi, 'Beizhu': beizhu or '', 'YuyueShijian': dt(yuyue),
		'YujiPeisongShijian': dt(yuyue), 'YonghuKey': u['Key'], 'YonghuShoujihao': u['Shoujihao'], 'YonghuDelFlag': 0, 'YouhuiJine': 0.0, 'Canhefei': 0.0, 'ShifouYidu': 0, 'ShifouZuixin': 1,
		'ZhanghuMingxiKey': '', 'CanyinDingdanPeisongFangshi': '', 'ShifouVIP': u.get('ShifouVIP', 0)}, t)
	o.update(kw)
	S['ZongDingdanSM'].append(o)
	return o

def booking(lx, yonghuKey, shangjiakey, shijian, dizhi, lianxiren, dianhua, beizhu, m=None, **kw):
	new_order(yonghuKey, m or merchant(shangjiakey), lx, 0.0, lianxiren, dianhua, dizhi, beizhu, shijian, **kw)
	return R('预约成功，客服稍后与您联系')

@op
def tijiaoDingdanInCanyinRest(yonghuKey, shangjiaKey, beizhu, songcanshijian, lianxiren, lianxidianhua, songcandizhi, dingdanleixing, fenshu, shoufei, goods,
		youhuiquanKey, zhifuleixing, shifouxuyaooufapiao, fapiaotitou, youhuijine, haixuzhifujine):
	m = merchant(shangjiaKey)
	if youhuiquanKey:
		c = one('YouhuiquanLingquLishiJiluSM', YonghuKey=yonghuKey, YouhuiquanKey=youhuiquanKey, Zhuangtai=1)
		if not c:
			raise Fail('优惠券不可用')
		if shoufei < float(c['Zuidixiaofeijine']):
			raise Fail('订单金额未达到优惠券最低消费')
		c.update(Zhuangtai=2, ShiyongRiqi=now())
	o = new_order(yonghuKey, m, 4, haixuzhifujine if haixuzhifujine is not None else shoufei, lianxiren, lianxidianhua, songcandizhi, beizhu, songcanshijian,
		wancheng=1 if zhifuleixing == 4 else 4, zhifu=zhifuleixing, ShifouKaiFapiao=shifouxuyaooufapiao, FapiaoTaitou=fapiaotitou or '', YouhuiJine=youhuijine or 0.0,
		CanyinDingdanPeisongFangshi=str(dingdanleixing))
	for g in goods or []:
		d = one('CanyinShangpinSM', Key=g.get('ShangpinKey'))
		if d:
			d['YishouShuliang'] += g.get('ShangpinGeshu') or 0
			o['Canhefei'] += d['Canhefei'] * (g.get('ShangpinGeshu') or 0)
		S['DingdanShangpinSM'].append(stamp({'ID': nextid('DingdanShangpinSM'), 'Key': newkey(), 'DingdanKey': o['Key'], 'GuigeKey': g.get('GuigeKey'), 'GuigeMingcheng': g.get('GuigeMingcheng'),
			'Danjia': g.get('ShangpinDanjia'), 'Geshu': g.get('ShangpinGeshu'), 'Xiaoji': g.get('ShangpinXiaoji'), 'ChanpinKey': g.get('ShangpinKey'), 'ChanpinMingcheng': g.get('ShangpinMingcheng'),
			'JigouKey': m['Key'], 'JigouMingcheng': m['GongsiMingcheng'], 'Dingdanhao': o['Dingdanhao'], 'YonghuKey': o['YonghuKey'], 'ShangpinTupian': d['TupianSuoluetu'] if d else ''}))
	m['Dingdanliang'] += 1
	return R(OK, 1, o['Key'])

@op
def huoquWoDeDingdanXin(yonghuKey, fenleiLeixing, zhuangtaiLeixing):
	os_ = [o for o in rows('ZongDingdanSM', YonghuKey=yonghuKey) if (not fenleiLeixing or o['DingdanLeixing'] == fenleiLeixing) and (not zhuangtaiLeixing or o['WanchengZhuangtai'] == zhuangtaiLeixing)]
	return sorted(os_, key=lambda o: o['CreatedTime'], reverse=True)

@op
def huoquWoDeDingdanXinDingbuCanshu():
	opts = lambda d: [R('全部', 1, '0')] + [R(v, 1, str(k)) for k, v in d.items()]
	return {'DingdanLeixing': opts(LEIXING), 'DingdanZhuangtai': opts(ZHUANGTAI)}

def order(key, ukey=None):
	o = one('ZongDingdanSM', Key=key)
	if not o or (ukey is not None and o['YonghuKey'] != ukey):
		raise Fail('订单不存在')
	return o

@op
def quxiaoDingdanTongyong(yonghukey, dingdankey, leixing):
	o = order(dingdankey, yonghukey)
	if o['WanchengZhuangtai'] in (2, 3):
		raise Fail('该订单不能取消')
	o.update(WanchengZhuangtai=3, Zhuangtai=4, GengxinShijian=now())
	return R()

@op
def tuikuanShenqing(yonghuKey, dingdanKey, tuikuanliyou):
	o = order(dingdanKey, yonghuKey)
	if not o['JiesuanZhuangtai']:
		return R('该订单尚未支付，无需退款', 0)
	o.update(TuihuoZhuangtai=1, TuikuanJine=o['ShijiZhifu'], Beizhu=tuikuanliyou or '', GengxinShijian=now())
	return R('退款申请已提交，客服稍后会与您联系')

# ---------------------------------------------------------------- E payment, G wallet
def ledger(acc, leibie, jine, name, o=None):
	t = now()
	r = {'ID': nextid('ZhanghuMingxiSM'), 'Key': newkey(), 'CaozuoyuanKey': '', 'CreatedTime': t, 'CreatedTimeStr': t, 'YonghuZhanghuKey': acc['Key'], 'MingxiLeibie': leibie,
		'MingxiMingcheng': name, 'Dingdankey': o['Key'] if o else '', 'JiaoyiJine': round(jine, 2), 'JiaoyiRiqi': t, 'JiaoyiRiqiStr': t, 'Dingdanhao': o['Dingdanhao'] if o else 'CZ%d' % nextid('ZhanghuMingxiSM'),
		'DingdanLeixing': o['DingdanLeixing'] if o else 0, 'Beizhu': '', 'Xiaofeileixing': '充值' if leibie == 1 else '消费', 'MingxiLeibieNumStr': ('+%.2f' if leibie == 1 else '-%.2f') % jine,
		'DingdanJingtaiyeDizhi': o['JingtaiyeDizhi'] if o else '', 'JingtaiyeDizhi': ''}
	S['ZhanghuMingxiSM'].append(r)
	return r

def pay_order(o, fangshi, mx=None):
	o.update(JiesuanZhuangtai=1, ZhifuFangshi=fangshi, ShijiZhifu=o['Zongjia'], GengxinShijian=now(), ZhanghuMingxiKey=mx['Key'] if mx else '')
	if o['WanchengZhuangtai'] == 4:
		o['WanchengZhuangtai'] = 1

@op
def canyinChuzhikaZhifu(shoujihao, yonghukey, dingdankey, jinegeshihua, zhifumima):
	p = one('Zhifu', Key=dingdankey)  # Dingdan_FukuanActivity sends the payment key canyinChongzhiZhifu gave
	u, acc, o = user(yonghukey), account(yonghukey), order(p['DingdanKey'] if p else dingdankey, yonghukey)
	if o['JiesuanZhuangtai']:
		raise Fail('该订单已支付')
	if not acc['ChuzhikaMima'] or acc['ChuzhikaMima'].lower() == u['Mima'].lower():
		return R('您当前未设置储值账户密码，请进入“我的钱包”进行储值账户密码设置！', -1)
	if acc['ChuzhikaMima'].lower() != (zhifumima or '').lower():
		return R('您的支付密码错误，请重新输入', -2)
	if abs(int(jinegeshihua or 0) - round(o['Zongjia'] * 100)) > 1:
		raise Fail('支付金额与订单金额不符')
	if acc['ChuzhikaYue'] + 1e-9 < o['Zongjia']:
		return R('您当前账户余额不足，请充值后再付款', -3)
	acc['ChuzhikaYue'] = round(acc['ChuzhikaYue'] - o['Zongjia'], 2)
	pay_order(o, 1, ledger(acc, 2, o['Zongjia'], '%s消费' % (o['DingdanLeixingStr'] or '订单'), o))
	return R()

@op
def xiugaiDingdanZhifuFangshi(dingdankey, zhifufangshi):
	order(dingdankey)['ZhifuFangshi'] = zhifufangshi
	return R()

def new_payment(leixing, ukey, dingdankey, fen):
	k = newkey()
	S['Zhifu'].append({'Key': k, 'Leixing': leixing, 'DingdanKey': dingdankey, 'YonghuKey': user(ukey)['Key'], 'Jine': int(fen or 0) / 100.0, 'Zhuangtai': 0})
	return k

def payment(key):
	p, o = one('Zhifu', Key=key), one('ZongDingdanSM', Key=key)
	if not p and o:
		p = {'Key': key, 'Leixing': 1, 'DingdanKey': key, 'YonghuKey': o['YonghuKey'], 'Jine': o['Zongjia'], 'Zhuangtai': o['JiesuanZhuangtai']}
		S['Zhifu'].append(p)
	if not p:
		raise Fail('支付信息不存在')
	return p

@op
def canyinZaixianZhifuZhunbeiZhifu(shoujihao, yonghukey, dingdankey, jinegeshihua, zhifufangshi, shifoukaifapiao, fapiaotaitou, gongyao, canshuhejim):
	o = order(dingdankey, yonghukey)
	if o['JiesuanZhuangtai']:
		raise Fail('该订单已支付')
	o.update(ShifouKaiFapiao=shifoukaifapiao, FapiaoTaitou=fapiaotaitou or '')
	return R(new_payment(1, yonghukey, dingdankey, jinegeshihua))

@op
def canyinChongzhiZhifu(shoujihao, yonghukey, dingdankey, jinegeshihua, zhifufangshi, shifoukaifapiao, fapiaotaitou, gongyao, canshuhejim, jiaoyand):
	return R(OK, 1, payment(jiaoyand)['Key'])

@op
def huoquZhifubaoXinxi(zongdingdankey):
	p = payment(zongdingdankey)
	info = ('partner="2088000000000000"&seller_id="pay@example.com"&out_trade_no="%s"&subject="%s"&body="%s"&total_fee="%.2f"&notify_url="/Zhifubao/Tongzhi"'
		'&service="mobile.securitypay.pay"&payment_type="1"&_input_charset="utf-8"&it_b_pay="30m"') % (p['Key'], '订单支付' if p['Leixing'] == 1 else '储值卡充值', p['Key'], p['Jine'])
	return R(info, 1, base64.b64encode(hashlib.sha256(info.encode()).digest()).decode(), 'RSA')

@op
def __zhifubaoTongzhi(key):
	p = payment(key)
	if not p['Zhuangtai']:
		p['Zhuangtai'] = 1
		if p['Leixing'] == 1:
			pay_order(order(p['DingdanKey']), 2)
		else:
			acc = account(p['YonghuKey'])
			acc['ChuzhikaYue'] = round(acc['ChuzhikaYue'] + p['Jine'], 2)
			ledger(acc, 1, p['Jine'], '储值卡充值')
	return R()

@op
def huoquYonghuQianbaoXinxi(yonghukey):
	acc = account(yonghukey)
	return {'ChuzhikaYue': acc['ChuzhikaYue'] if acc else 0.0, 'YouhuiquanZhangshu': sum(1 for c in claims(yonghukey) if c['Zhuangtai'] == 1)}

@op
def chuzhikaYue(yonghuKey):
	acc = account(yonghuKey)
	if not acc:
		raise Fail('账户不存在')
	return R('%.2f' % acc['ChuzhikaYue'])

@op
def getChuzhikazd(zhanghukey, start, end, level, page_, pagesize):
	ms = [m for m in rows('ZhanghuMingxiSM', YonghuZhanghuKey=zhanghukey) if level not in (1, 2) or m['MingxiLeibie'] == level]
	ms = sorted([m for m in ms if (not start or m['JiaoyiRiqiStr'][:10] >= start[:10]) and (not end or m['JiaoyiRiqiStr'][:10] <= end[:10])], key=lambda m: m['JiaoyiRiqi'], reverse=True)
	size = min(max(1, int(pagesize or 10)), 500)
	return {'Code': 0, 'Message': '', 'IsSuccess': True, 'Dictionary': [], 'PageCount': (len(ms) + size - 1) // size, 'TotalCount': len(ms), 'PageIndex': page_, 'PageSize': size,
		'Items': page(ms, page_, size)}

@op
def huoquChuzhikaMimaQueren(shoujihao, yonghukey, mimaending):
	u = user(yonghukey)  # the card password; until one is set it is the login password
	if (account(yonghukey)['ChuzhikaMima'] or u['Mima']).lower() != (mimaending or '').lower():
		raise Fail('储值账户密码错误')
	return R()

@op
def shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaFasong(shoujihao, yonghukey):
	return send_code(shoujihao or user(yonghukey)['Shoujihao'], user(yonghukey)['Key'])

@op
def shoujiChuzhikaMimaChongzhiDuanxinYanzhengmaJiaoyan(shoujihao, yonghukey, yanzhengma, mimaending):
	acc = account(user(yonghukey)['Key'])
	check_code('', yonghukey, yanzhengma)
	acc['ChuzhikaMima'] = mimaending
	return R()

@op
def chuzhikaChongzhiZhunbeiZhifu(shoujihao, yonghukey, chongzhijine, zhifufangshi, shifoukaijufapiao, fapiaotaitou, fapiaoyoujidizhi, shoujianrendianhua, shoujianrenxingming, gongyao, canshuhejim):
	if int(chongzhijine or 0) <= 0:
		raise Fail('充值金额不正确')
	return R(new_payment(2, yonghukey, '', chongzhijine))

@op
def chuzhikaChongzhiZhifu(shoujihao, yonghukey, chongzhijine, zhifufangshi, shifoukaijufapiao, fapiaotaitou, fapiaoyoujidizhi, shoujianrendianhua, shoujianrenxingming, gongyao, canshuhejim, jiaoyand):
	return R(payment(jiaoyand)['Key'])

# ---------------------------------------------------------------- G coupons
def claims(ukey):
	t = now()
	for c in rows('YouhuiquanLingquLishiJiluSM', YonghuKey=ukey):
		if c['Zhuangtai'] == 1 and c['YouxiaoqiJieshu'] < t:
			c['Zhuangtai'] = 3
	return sorted(rows('YouhuiquanLingquLishiJiluSM', YonghuKey=ukey), key=lambda c: c['CreatedTime'], reverse=True)

@op
def huoquYouhuiquan(xiangmukey, leixing, pageindex, pagesize):
	ys = rows('YouhuiquanSM', SuozaiXiangmuKey=xiangmukey)
	if leixing == 2:
		ys.sort(key=lambda y: -y['Lingqushu'])
	elif leixing == 3:
		ys = sorted([y for y in ys if y['Lingqushu'] < y['Faxingliang']], key=lambda y: y['YouxiaoqiJieshu'])
	else:
		ys.sort(key=lambda y: y['CreatedTime'], reverse=True)
	return page(ys, pageindex, pagesize)

@op
def shifouLingquGuoYouhuiquan(yonghukey, yohuiquankey):
	return R('已领取', 1) if one('YouhuiquanLingquLishiJiluSM', YonghuKey=yonghukey, YouhuiquanKey=yohuiquankey) else R('未领取', 0)

@op
def lingquYouhuiquan(yonghukey, yohuiquankey):
	u, y = user(yonghukey), one('YouhuiquanSM', Key=yohuiquankey)
	if not y:
		raise Fail('优惠券不存在')
	if one('YouhuiquanLingquLishiJiluSM', YonghuKey=yonghukey, YouhuiquanKey=yohuiquankey):
		return R('', 0, '您已领取过该优惠券')
	if y['Lingqushu'] >= y['Faxingliang'] and not y['ShifouFaxingliangWuxian']:
		return R('', 0, '优惠券已领完')
	y['Lingqushu'] += 1
	i = nextid('YouhuiquanLingquLishiJiluSM')
	S['YouhuiquanLingquLishiJiluSM'].append(stamp({'ID': i, 'Key': newkey(), 'YonghuKey': u['Key'], 'YonghuShoujihao': u['Shoujihao'], 'JigouKey': y['JigouKey'],
		'JigouMingcheng': y['JigouMingcheng'], 'JigouDizhi': y['JigouDizhi'], 'JigouDianhua': y['JigouDianhua'], 'YouhuiquanKey': y['Key'], 'GuanlianKey': '', 'GuanlianLeixing': 0,
		'Shanghuchengdan': '%g' % y['Shanghuchengdan'], 'Wuyechengdan': '%g' % y['Wuyechengdan'], 'YouhuiquanBiaoti': y['Biaoti'], 'Youhuima': 'YH%06d' % (i * 137), 'Zhuangtai': 1,
		'Beizhu': '', 'YouhuiquanLeixing': y['YouhuiquanLeixing'], 'Youxiaoqi': y['Youxiaoqi'], 'YouxiaoqiJieshu': y['YouxiaoqiJieshu'], 'Zhekoubili': '%g' % y['Zhekoubili'],
		'Zuidixiaofeijine': y['Zuidixiaofeijine'], 'Zhekoufangshi': int(y['Zhekoufangshi']), 'Zheshu': y['Zheshu'], 'YonghuDelFlag': 0, 'YouxiaoqiStr': y['Youxiaoqi'],
		'YouxiaoqiJieshuStr': y['YouxiaoqiJieshu']}))
	return R('领取成功')

@op
def huoquYonghuLingquLishiJilu(yonghukey):
	return claims(yonghukey)

@op
def shanchuLingquYouhuiquan(yonghukey, yuohuiquankey):
	n = len(S['YouhuiquanLingquLishiJiluSM'])
	S['YouhuiquanLingquLishiJiluSM'] = [c for c in S['YouhuiquanLingquLishiJiluSM'] if not (c['YonghuKey'] == yonghukey and yuohuiquankey in (c['YouhuiquanKey'], c['Key']))]
	return R('删除成功' if n > len(S['YouhuiquanLingquLishiJiluSM']) else '优惠券不存在')

@op
def huoquKeyongYouhuiquanCanyinShangjiaEx(shangjiaKey, yonghuKey, dingdanjine):
	return [c for c in claims(yonghuKey) if c['Zhuangtai'] == 1 and c['JigouKey'] == shangjiaKey and dingdanjine >= float(c['Zuidixiaofeijine']) * 100]

# ---------------------------------------------------------------- F addresses
def addresses(ukey):
	return sorted(rows('YonghuShouhuoDizhiSM', YonghuKey=ukey), key=lambda a: (-a['ShifouMoren'], a['ID']))

OPS['huoquYonghuShouhuoDizhi'] = addresses

@op
def huoquMorenYonghuShouhuoDizhi(yonghukey):
	a = next((a for a in addresses(yonghukey) if a['ShifouMoren']), None)
	return a or {'Key': '', 'Dizhi': '', 'Menpaihao': '', 'Lianxiren': '', 'YonghuShoujihao': '', 'Xingbie': 0, 'ShifouMoren': 0, 'YonghuKey': yonghukey}

@op
def tijiaoYonghuShouhuoDizhi(yonghukey, key, dizhi, lianxiren, xingbie, menpaihao, shoujihao):
	u = user(yonghukey)
	a = one('YonghuShouhuoDizhiSM', Key=key, YonghuKey=yonghukey) if key else None
	if not a:
		a = stamp({'ID': nextid('YonghuShouhuoDizhiSM'), 'Key': newkey(), 'YonghuKey': u['Key'], 'Beizhu': '', 'ShifouMoren': 0 if addresses(yonghukey) else 1})
		S['YonghuShouhuoDizhiSM'].append(a)
	a.update(Dizhi=dizhi, Lianxiren=lianxiren, Xingbie=xingbie, Menpaihao=menpaihao, YonghuShoujihao=shoujihao)
	return R(OK, 1, a['Key'])

@op
def shanchuYonghuShouhuoDizhi(yonghukey, shouhuodizhikey):
	a = one('YonghuShouhuoDizhiSM', Key=shouhuodizhikey, YonghuKey=yonghukey)
	if not a:
		return R('地址不存在', 0)
	S['YonghuShouhuoDizhiSM'].remove(a)
	rest = addresses(yonghukey)
	if a['ShifouMoren'] and rest:
		rest[0]['ShifouMoren'] = 1
	return R()

@op
def shezhiMorenYonghuShouhuoDizhi(yonghukey, shouhuodizhikey):
	if not one('YonghuShouhuoDizhiSM', Key=shouhuodizhikey, YonghuKey=yonghukey):
		return R('地址不存在', 0)
	for a in rows('YonghuShouhuoDizhiSM', YonghuKey=yonghukey):
		a['ShifouMoren'] = 1 if a['Key'] == shouhuodizhikey else 0
	return R()

# ---------------------------------------------------------------- H services
@op
def huoquSuoyouKuaidi(xiangmukey):
	return rows('KuaidiFuwuKuaidiyuanSM', SuozaiXiangmuKey=xiangmukey)

@op
def huoquKuaidiChaxunWangzhi():
	return R('/Kuaidi/Chaxun')

@op
def huoquSuoyou4CFuwuShangjia(projectKey, shangjiaLeixing):
	return merchants(projectKey, 15, QiyeFuwuLeixing=shangjiaLeixing)

@op
def huoquZhuangxiuCailiaoJiagebiaoJingtaiyeDizhi(projectKey):
	return R('/Zhuangxiu/Jiagebiao?projectKey=' + (projectKey or ''), 1, xiangmu(projectKey)['ShangwuDianhua'])

OPS['tijiaoXiyiDingdan'] = lambda *a: booking(11, *a)
OPS['tijiaoSonghuiDingdan'] = lambda *a: booking(12, *a)
OPS['tijiaoXicheDingdan'] = lambda *a: booking(13, *a)

@op
def huoquSuoyouFangyuan(xiangmukey):
	return rows('FangyuanSM', SuozaiXiangmuKey=xiangmukey)

@op
def tijiaoFangyuanDingdan(yonghuKey, shangjiaKey, lianxiren, lianxidianhua):
	f = one('FangyuanSM', Key=shangjiaKey)
	if not f:
		raise Fail('房源不存在')
	return booking(14, yonghuKey, '', '', '%s %s' % (f['Loupan'], f['Mingcheng']), lianxiren, lianxidianhua, '', dict(f, GongsiMingcheng=f['Mingcheng'], TupianSuoluetu=f['SuozaiWeizhiTupianSuoluetu']))

@op
def huoquHuiyishi(xiangmuKey, pageindex, pagesize):
	return page(rows('HuiyishiSM', SuozaiXiangmuKey=xiangmuKey), pageindex, pagesize)

@op
def huiyishiYuding(huiyishiKey, yonghuKey, beizhu, yuyueshijian, lianxiren, lianxidianhua, renshu):
	h = one('HuiyishiSM', Key=huiyishiKey)
	if not h:
		raise Fail('会议室不存在')
	if h['Zhuangtai'] != 2:
		raise Fail('会议室已预订')
	h['Zhuangtai'] = 1
	booking(16, yonghuKey, '', yuyueshijian, h['Dizhi'], lianxiren, lianxidianhua, '%s（%s人）' % (beizhu or '', renshu), dict(h, GongsiMingcheng=h['Mingcheng']))
	return R()

@op
def tijiaoGaojiZhengcanDingzuoDingdan(yonghuKey, shangjiaKey, leixing, renshu, yudingShijian, lianxiren, lianxidianhua, beizhu, zhuoshu):
	m = merchant(shangjiaKey)
	return booking(15, yonghuKey, '', yudingShijian, m['Dizhi'], lianxiren, lianxidianhua, '%s（%s人）' % (beizhu or '', renshu), m, Leixing=leixing, Zhuoshu=zhuoshu)

@op
def huoquSuoyouRuzhuQiyeEx2Louyu(sousuo, xiangmuKey):
	return sorted(merchants(xiangmuKey, 13, sousuo), key=lambda m: (m['Pinyin'], m['GongsiMingcheng']))

# ---------------------------------------------------------------- I complaints / feedback
@op
def tousu(yonghukey, duixiangkey, xiangmukey, neirong):
	u, p = user(yonghukey), xiangmu(xiangmukey)
	m = one('JigouXinxiSM', Key=duixiangkey) or {}
	k = newkey()
	S['TousuSM'].append(stamp({'ID': nextid('TousuSM'), 'Key': k, 'Beizhu': '', 'SuozaiXiangmuKey': p['Key'], 'SuozaiXiangmuMingcheng': p['XiangmuMingcheng'],
		'SuozaiXiangmuShengshiKey': p['ShengshiKey'], 'SuozaiXiangmuShengshiMingcheng': p['ShengshiMingcheng'], 'JigouKey': duixiangkey, 'JigouMingcheng': m.get('GongsiMingcheng', ''),
		'JigouTupianYuantu': m.get('TupianYuantu', ''), 'JigouTupianSuoluetu': m.get('TupianSuoluetu', ''), 'YonghuKey': u['Key'], 'YonghuShoujihao': u['Shoujihao'],
		'YonghuZhenshiXingming': u['ZhenshiXingming'], 'YonghuNicheng': u['Nicheng'], 'Neirong': neirong, 'ShifouYidu': 0, 'JingtaiyeDizhi': '/Tousu/Xiangqing?key=' + k,
		'FaqiYonghuKey': u['Key'], 'FaqiYonghuShoujihao': u['Shoujihao'], 'FaqiYonghuZhenshiXingming': u['ZhenshiXingming'], 'FaqiYonghuNicheng': u['Nicheng'], 'FujiTousuKey': '', 'FujiTousuNeirong': ''}))
	return R('投诉已提交')

@op
def huoquSuoyouTousu(yonghukey):
	return sorted(rows('TousuSM', YonghuKey=yonghukey), key=lambda t: t['CreatedTime'], reverse=True)

OPS['huoquSuoyouTousuDuixiang'] = lambda xiangmukey: merchants(xiangmukey, 14)

@op
def tianjiaYijianInYonghuRest(yonghukey, neirong, phone):
	S['Yijian'].append({'YonghuKey': yonghukey, 'Neirong': neirong, 'Shoujihao': phone, 'CreatedTimeStr': now()})
	return R('感谢您的反馈')

def liuyan(leixing, ukey, key, neirong):
	user(ukey)
	S['LiuyanFankui'].append({'YonghuKey': ukey, 'Leixing': leixing, 'GuanlianKey': key, 'Neirong': neirong, 'CreatedTimeStr': now()})
	return R('留言成功，感谢您的反馈')

for _l in ['Canyin', 'Fuwu', 'Huodong', 'RuzhuQiye', 'Youhuiquan']:
	OPS['tianjiaLiuyanFankuiIn%sRest' % _l] = lambda u, k, n, _l=_l: liuyan(_l, u, k, n)

# ---------------------------------------------------------------- J notices, L survey
@op
def huoquSuoyouTongzhi(yonghukey):
	u = user(yonghukey)
	out = []
	for t in sorted(rows('TongzhiSM', SuozaiXiangmuKey=u['SuozaiXiangmuKey']), key=lambda t: t['CreatedTime'], reverse=True):
		r = one('TongzhiYonghuSM', TongzhiKey=t['Key'], YonghuKey=u['Key'])
		out.append({'ID': t['ID'], 'Key': t['Key'], 'TongzhiKey': t['Key'], 'TongzhiBiaoti': t['Biaoti'], 'YonghuKey': u['Key'], 'Shoujihao': u['Shoujihao'], 'ShifouYidu': 1 if r else 0,
			'YiduShijian': r['YiduShijian'] if r else None, 'JingtaiyeDizhi': '/Tongzhi/Xiangqing?key=%s&yonghuKey=%s' % (t['Key'], u['Key']), 'CreatedTime': t['CreatedTime'],
			'CreatedTimeStr': t['CreatedTimeStr'], 'Beizhu': t['Shuming'], 'IsEnabled': 1, 'DelFlag': 0})
	return out

def read_notice(tkey, ukey):
	t, u = one('TongzhiSM', Key=tkey), one('YonghuSM', Key=ukey)
	if t and u and not one('TongzhiYonghuSM', TongzhiKey=tkey, YonghuKey=ukey):
		S['TongzhiYonghuSM'].append(stamp({'ID': nextid('TongzhiYonghuSM'), 'Key': newkey(), 'Beizhu': '', 'TongzhiKey': tkey, 'TongzhiBiaoti': t['Biaoti'], 'YonghuKey': ukey,
			'Shoujihao': u['Shoujihao'], 'ShifouYidu': 1, 'YiduShijian': now(), 'JingtaiyeDizhi': ''}))
	return t

@op
def huoquSuoyouDiaochaWenjuan(xiangmukey, yonghukey):
	return rows('DiaochaWenjuanSM', SuozaiXiangmuKey=xiangmukey)

@op
def huoquDiaochaWenjuanDizhi(yonghuKey, wenjuanKey):
	if not one('DiaochaWenjuanSM', Key=wenjuanKey):
		raise Fail('问卷不存在')
	return R('/Wenjuan/Tianxie?key=%s&yonghuKey=%s' % (wenjuanKey, yonghuKey))

# ---------------------------------------------------------------- K forum (alravia: result 0 success, 1 error with msg)
def A(result=0, msg='', **kw):
	return dict(result=result, msg=msg, **kw)

def fuser(uid):
	u = one('UserSM', userid=uid) or {'userid': uid, 'username': '', 'avatar': '', 'memo': ''}
	return dict(u, avatar1=u['avatar'], topicCount=len(rows('ZuixinhuatiXinxiSM', createid=uid)), qunCount=len(rows('Chengyuan', userid=uid)))

def members(qunid):
	return [c['userid'] for c in rows('Chengyuan', qunid=qunid)]

def replies(**eq):
	return [r for r in rows('WodehuifuSM', deleteflag=0, **eq)]

def qun_out(q, uid):
	ts = rows('ZuixinhuatiXinxiSM', qunid=q['qunid'])
	return dict(q, avatar1=q['avatar'], isJoin=1 if uid in members(q['qunid']) else 0, userCount=len(members(q['qunid'])), topicCount=str(len(ts)),
		responseCount=str(len(replies(qunid=q['qunid']))), users=[fuser(i) for i in members(q['qunid'])[:6]])

def qun(qunid):
	q = one('WeiqunSM', qunid=qunid)
	if not q:
		raise Fail('该频道不存在')
	return q

def topic_out(t):
	u, q = fuser(t['createid']), one('WeiqunSM', qunid=t['qunid']) or {}
	rs = replies(topicid=t['topicid'])
	return dict(t, createname=u['username'], createavatar=u['avatar'], qunname=q.get('qunname', ''), time=t['createtime'][5:16], lovecount=len(rows('Zan', topicid=t['topicid'])),
		responsecount=len(rs), responsetime=max([r['createtime'] for r in rs] + [t['createtime']]))

def reply_out(r):
	u, rel = fuser(r['createid']), one('WodehuifuSM', id=r['relid']) if r['isreply'] else None
	t = one('ZuixinhuatiXinxiSM', topicid=r['topicid']) or {}
	return dict(r, createname=u['username'], createavatar=u['avatar'], time=r['createtime'][5:16], schoolname='', relcontent=(rel or t).get('content', ''),
		relusername=fuser(rel['createid'])['username'] if rel else '', title=t.get('title', ''))

@op
def getAllMyMicroqunbyType(userid, type):
	qs = [qun_out(q, userid) for q in S['WeiqunSM']]
	if type == 'zuire':
		qs.sort(key=lambda q: -(q['userCount'] + int(q['topicCount']) + int(q['responseCount'])))
	elif type == 'jinghua':
		qs = sorted([q for q in qs if q['ishot']], key=lambda q: -q['score'])
	else:
		qs.sort(key=lambda q: q['createtime'], reverse=True)
	return A(data=qs, data1=len(qs))

@op
def qunzhuye(qunid, pageIndex, pageSize, orderBy, createid):
	q = one('WeiqunSM', qunid=qunid)
	if not q:
		return A(1, '该频道不存在', data=[])
	ts = sorted([topic_out(t) for t in rows('ZuixinhuatiXinxiSM', qunid=qunid)], key=lambda t: t['responsetime' if orderBy == 'responsetime' else 'createtime'], reverse=True)
	size = min(max(1, int(pageSize or 10)), 500)
	return A(entity=qun_out(q, createid), orderBy=orderBy, pageIndex=pageIndex, pageSize=size, pageCount=(len(ts) + size - 1) // size, data=page(ts, pageIndex, size))

@op
def weiqunziliao(qunid, userid):
	q = qun_out(qun(qunid), userid)
	q.pop('users')
	return A(data=dict(q, topicCount=int(q['topicCount']), responseCount=int(q['responseCount'])))

@op
def qunchengyuan(qunid, pageIndex):
	ms = [fuser(i) for i in members(qun(qunid)['qunid'])]
	return A(pageIndex=pageIndex, pageSize=20, recordCount=len(ms), pageCount=(len(ms) + 19) // 20, data=page(ms, pageIndex, 20))

@op
def jiaruweiqun(userid, qunid):
	qun(qunid)
	if userid not in members(qunid):
		S['Chengyuan'].append({'qunid': qunid, 'userid': userid})
	return A(msg='加入成功')

@op
def tuichuweiqun(userid, qunid):
	S['Chengyuan'] = [c for c in S['Chengyuan'] if not (c['qunid'] == qunid and c['userid'] == userid)]
	return A(msg='已退出')

@op
def fabiaohuati(title, content, createid, qunid, picurl):
	qun(qunid)
	if createid not in members(qunid):
		return A(1, '请先加入频道')
	i, t = nextid('ZuixinhuatiXinxiSM', 'topicid'), now()
	urls = [u for u in (picurl or '').split(',') if u.strip()]
	S['ZuixinhuatiXinxiSM'].append({'topicid': i, 'qunid': qunid, 'title': title, 'content': content, 'createid': createid, 'createtime': t, 'status': 0,
		'picurls': [{'pictureid': i * 10 + j, 'url': u.strip(), 'name': u.strip().rsplit('/', 1)[-1], 'createtime': t, 'time': t[5:16]} for j, u in enumerate(urls)]})
	return A(msg='发表成功', data=i)

@op
def huatihuifu(topicid, content, createid, isreply, relid, qunid):
	t = one('ZuixinhuatiXinxiSM', topicid=topicid)
	if not t:
		return A(1, '话题不存在', data=1)
	i = nextid('WodehuifuSM', 'id')
	S['WodehuifuSM'].append({'id': i, 'topicid': topicid, 'qunid': t['qunid'], 'content': content, 'createid': createid, 'createtime': now(), 'isreply': 1 if isreply else 0,
		'relid': relid if isreply else 0, 'deleteflag': 0})
	return A(msg='回复成功', data=0, entity=i)

@op
def deletehuifu(id):
	r = one('WodehuifuSM', id=id, deleteflag=0)
	if not r:
		return A(1, '回复不存在')
	r['deleteflag'] = 1
	return A(msg='删除成功')

@op
def reporthuifu(id, userid):
	S['Jubao'].append({'topicid': 0, 'id': id, 'userid': userid})
	return A(msg='举报成功')

@op
def zan(topicid, userid):
	if not one('ZuixinhuatiXinxiSM', topicid=topicid):
		return A(1, '话题不存在')
	if not one('Zan', topicid=topicid, userid=userid):
		S['Zan'].append({'topicid': topicid, 'userid': userid})
	return A(data=len(rows('Zan', topicid=topicid)))

@op
def quxiaozan(topicid, userid):
	S['Zan'] = [z for z in S['Zan'] if not (z['topicid'] == topicid and z['userid'] == userid)]
	return A(data=len(rows('Zan', topicid=topicid)))

@op
def jvbao(topicid, userid):
	S['Jubao'].append({'topicid': topicid, 'id': 0, 'userid': userid})
	return A(msg='举报成功')

@op
def deleteHuati(topicid):
	t = one('ZuixinhuatiXinxiSM', topicid=topicid)
	if not t:
		return A(1, '话题不存在')
	S['ZuixinhuatiXinxiSM'].remove(t)
	return A(msg='删除成功')

@op
def getTopicDetail(topicid, createid):
	# entity.lovecount is 1 when createid liked the topic; data replies by floor, data1 who liked, data2 pictures.
	t = one('ZuixinhuatiXinxiSM', topicid=topicid)
	if not t:
		return A(1, '话题不存在')
	likers = [z['userid'] for z in rows('Zan', topicid=topicid)]
	return A(entity=dict(topic_out(t), lovecount=1 if createid in likers else 0), data=[reply_out(r) for r in sorted(replies(topicid=topicid), key=lambda r: r['createtime'])],
		data1=[fuser(i) for i in likers], data2=t['picurls'], data3=len(likers))

@op
def getGerenzhuyeHuati(userid):
	ts = [dict(topic_out(t), picurls=','.join(p['url'] for p in t['picurls'])) for t in rows('ZuixinhuatiXinxiSM', createid=userid)]
	return A(data=sorted(ts, key=lambda t: t['createtime'], reverse=True))

@op
def getGerenzhuyeHuifu(userid):
	return A(data=sorted([reply_out(r) for r in replies(createid=userid)], key=lambda r: r['createtime'], reverse=True))

@op
def getGerenzhuyeweiqun(userid):
	return A(data=[qun_out(q, userid) for q in S['WeiqunSM'] if userid in members(q['qunid'])])

def to_me(uid):
	mine = {t['topicid'] for t in rows('ZuixinhuatiXinxiSM', createid=uid)}
	my_replies = {r['id'] for r in replies(createid=uid)}
	return sorted([r for r in replies() if r['createid'] != uid and ((r['isreply'] and r['relid'] in my_replies) or (not r['isreply'] and r['topicid'] in mine))],
		key=lambda r: r['createtime'], reverse=True)

@op
def getxiaoxihuifu(createid, pageIndex, pageSize):
	mine = {t['topicid'] for t in rows('ZuixinhuatiXinxiSM', createid=createid)}
	rs = to_me(createid)
	size = min(max(1, int(pageSize or 10)), 500)
	return A(entity=sum(1 for z in S['Zan'] if z['topicid'] in mine and z['userid'] != createid), pageIndex=pageIndex, pageSize=size, recordCount=len(rs),
		pageCount=(len(rs) + size - 1) // size, data=[reply_out(r) for r in page(rs, pageIndex, size)])

@op
def getxiaoxizan(userid):
	mine = {t['topicid'] for t in rows('ZuixinhuatiXinxiSM', createid=userid)}
	seen = []
	for z in S['Zan']:
		if z['topicid'] in mine and z['userid'] != userid and z['userid'] not in seen:
			seen.append(z['userid'])
	return A(data=[fuser(i) for i in seen])

@op
def huoquLuntanGuanggao(xiangmuKey):
	return sorted(rows('LuntanGuanggaoSM', SuozaiXiangmuKey=xiangmuKey), key=lambda r: r['Paixu'])

# ---------------------------------------------------------------- HTTP
def png(rgb, w=16, h=16):
	chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
	raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
	return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')

IMG = re.compile(r'\.(jpe?g|png|gif|bmp|webp)$|^/upload/(?!apk/)', re.I)
TYPES = {'png': 'image/png', 'gif': 'image/gif', 'jpg': 'image/jpeg', 'jpeg': 'image/jpeg', 'bmp': 'image/bmp', 'webp': 'image/webp'}

def page_html(path, q):
	g = lambda k: (q.get(k) or [''])[0]
	title, body = unquote(path.rstrip('/').rsplit('/', 1)[-1]) or '首页', ''
	e = html.escape
	if 'Huodong' in path and path.endswith('HuodongChenggong'):
		title, body = '报名成功', '<p>支付成功，您已成功报名。</p>'
	elif 'Huodong' in path:
		h, ukey = one('HuodongSM', Key=g('huodongKey') or g('key')), g('userKey')
		if h:
			title = h['Biaoti']
			body = '<input type="hidden" id="title" value="%s"><p>%s</p><p>时间：%s 至 %s</p><p>地点：%s</p><p>报名费：%.2f 元</p><a id="quanbu" href="/QiantaiHuodong3/huodong3ji?userKey=%s">全部活动</a>' % (
				e(h['Biaoti']), e(h['HuodongXiangqing']), h['HuodongShijianKaishiStr'], h['HuodongShijianJieshuStr'], e(h['HuodongWeizhi']), FEE, e(ukey))
			if path.endswith('Baoming') and one('YonghuSM', Key=ukey):
				o = new_order(ukey, {'Key': h['JigouKey'], 'GongsiMingcheng': h['Biaoti'], 'TupianSuoluetu': h['TupianSuoluetu'], 'Dizhi': h['HuodongWeizhi']}, 17, FEE, '', '', h['HuodongWeizhi'], '', wancheng=4, zhifu=0, HuodongKey=h['Key'])
				body += ('<p id="dingdan">订单号：%s</p><button id="chuzhika" onclick="android.zhifu(\'%s\',\'%.2f\')">储值卡支付</button> '
					'<button id="zhifubao" onclick="android.zhifubao(\'%s\',\'%.2f\')">支付宝支付</button>') % (o['Dingdanhao'], o['Key'], FEE, o['Key'], FEE)
			elif one('YonghuSM', Key=ukey):
				body += '<a id="baoming" href="/QiantaiHuodong3/Baoming?huodongKey=%s&userKey=%s">立即报名</a>' % (h['Key'], ukey)
			else:
				body += '<button id="denglu" onclick="android.denglu(location.href)">登录后报名</button>'
		else:
			# the event list (huodong3ji), or the user's own sign-ups (WodeHuodong); an event opens as HuodongXiangqing
			hs = [h for h in S['HuodongSM'] if not path.endswith('WodeHuodong') or one('ZongDingdanSM', HuodongKey=h['Key'], YonghuKey=ukey)]
			body = ''.join('<p><a href="/QiantaiHuodong3/HuodongXiangqing?userKey=%s&huodongKey=%s">%s</a></p>' % (e(ukey), h['Key'], e(h['Biaoti'])) for h in hs) or '<p>暂无活动</p>'
	elif path.endswith('/huoyuedu'):
		w = one('WeiqunSM', qunid=int(g('qunid') or 0))
		if w:
			title, body = '活跃度', '<p>%s</p><p>活跃度：%s</p>' % (e(w['qunname']), w['score'])
	elif path.startswith('/fuwuxieyi/'):
		title, body = '使用协议', '<p>注册即表示您同意本应用的使用协议。</p>'
	elif 'Tongzhi' in path:
		t = read_notice(g('key'), g('yonghuKey')) or one('TongzhiSM', Key=g('key'))
		if t:
			title, body = t['Biaoti'], '<p>%s</p><p>%s %s</p>' % (e(t['Neirong']), e(t['Shuming']), t['CreatedTimeStr'][:10])
	else:
		for coll, name, text in [('JigouXinxiSM', 'GongsiMingcheng', 'Neirong'), ('CanyinShangpinSM', 'Mingcheng', 'Jianjie'), ('ZongDingdanSM', 'JigouMingcheng', 'Dingdanhao'),
				('YouhuiquanSM', 'Biaoti', 'FuwuJieshao'), ('FangyuanSM', 'Mingcheng', 'FangyuanXinxi'), ('TousuSM', 'JigouMingcheng', 'Neirong'), ('XiangmuSM', 'XiangmuMingcheng', 'Neirong'),
				('ShouyeGuanggaoSM', 'Biaoti', 'Neirong'), ('DiaochaWenjuanSM', 'Zhuti', 'Zhuti')]:
			r = one(coll, Key=g('key')) if g('key') else None
			if r:
				title, body = r[name], '<p>%s</p>' % e(str(r[text]))
				if coll == 'JigouXinxiSM' and 'Shangpu' in path and r['LianxiFangshi']:
					body += '<p><a id="dianhua" href="javascript:android.dianhua(\'%s\')">电话：%s</a></p>' % (e(r['LianxiFangshi']), e(r['LianxiFangshi']))
				break
	return ('<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>%s</title></head>'
		'<body><h3>%s</h3>%s<p style="color:#999">%s</p></body></html>' % (e(title), e(title), body, e(path))).encode()

class Handler(BaseHTTPRequestHandler):
	def reply(self, status, body, ctype='application/json; charset=utf-8'):
		if not isinstance(body, bytes):
			body = json.dumps(body, ensure_ascii=False).replace('@SERVER', 'http://' + self.headers['Host']).encode()
		self.send_response(status)
		self.send_header('Content-Type', ctype)
		self.send_header('Content-Length', str(len(body)))
		self.end_headers()
		self.wfile.write(body)

	def do_POST(self):
		name = self.path.split('?')[0].strip('/').rsplit('/', 1)[-1]
		data = self.rfile.read(int(self.headers.get('Content-Length') or 0))
		with LOCK:
			try:
				args = json.loads(data or b'[]')
				if name == '__reset':
					reset()
					return self.reply(200, None)
				if name == '__rows':
					return self.reply(200, S[args[0]])
				if name not in OPS:
					return self.reply(404, {'message': '未知操作：' + name})
				self.reply(200, OPS[name](*(args if isinstance(args, list) else [args])))
			except Fail as e:
				self.reply(400, {'message': str(e)})
			except Exception as e:
				self.reply(500, {'message': '%s: %s' % (type(e).__name__, e)})

	def do_GET(self):
		u = urlparse(re.sub('^/+', '/', self.path))
		path = re.sub('/+', '/', unquote(u.path))
		path = path[len('/fileupload/fileupload'):] if path.startswith('/fileupload/fileupload/') else path
		with LOCK:
			ext = path.rsplit('.', 1)[-1].lower()
			if path in FILES:
				return self.reply(200, FILES[path], TYPES.get(ext, 'application/octet-stream'))
			if IMG.search(path):
				c = hashlib.md5(path.encode()).digest()
				return self.reply(200, png((c[0] // 2 + 96, c[1] // 2 + 96, c[2] // 2 + 96)), 'image/png')
			self.reply(200, page_html(path, parse_qs(u.query)), 'text/html; charset=utf-8')

	def log_message(self, *a):
		pass

if __name__ == '__main__':
	reset()
	port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
	print('stand-in server on http://127.0.0.1:%d/' % port, flush=True)
	ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
