/*
 * Static SQL helpers over the GouwucheDB table. Each statement is built with String.format and
 * passed to the inherited dataAccess. String keys go through escape so that single quotes stay
 * inside the quoted literal.
 */
package com.fenvevo.dbmodel;

import com.prilevex.db.Database;
import com.prilevex.db.Entity;

import java.util.ArrayList;

public class GouwucheDatabase extends Database{
    // 转义单引号，防止拼接进 SQL 的值破坏语句
    private static String escape(String value)
    {
        // For example, a'b becomes a''b. null stays null, which %s then renders as the text null.
        return value == null ? null : value.replace("'", "''");
    }
    public static Entity select(String yonghukey,String shangjiakey)
    {
        String sql="SELECT * FROM GouwucheDB Where userkey = '%s' and shangjiakey = '%s'";
        return dataAccess.selectOne(GouwucheDB.class, String.format(sql,escape(yonghukey),escape(shangjiakey)));
    }
    public static ArrayList<Entity> selectAll()
    {
        return dataAccess.selectAll(GouwucheDB.class);
    }
    public static void DeleteByShangjia(String shangjiakey)
    {
        String sql = "delete From GouwucheDB Where shangjiakey = '%s' ";
        dataAccess.execute(String.format(sql, escape(shangjiakey)));
    }
    public static void DeleteAll()
    {
        String sql = "delete From GouwucheDB";
        dataAccess.execute(String.format(sql));
    }
    public static void Update(String shangpinkey,int shuliang)
    {
        // Sets the quantity on every row whose shangpinkey matches.
        String sql = "update GouwucheDB set shuliang= '%s' where shangpinkey = '%s'";
        dataAccess.execute(String.format(sql, shuliang,escape(shangpinkey)));
    }
    public static void Insert(String shangpinkey,Double danjia,int shuliang)
    {
        // This statement writes only the product key, price and quantity; userkey and shangjiakey
        // are not set.
        String sql = "insert into GouwucheDB (shangpinkey,danjia,shuliang) values ('%s' , '%s' ,'%s')";
        dataAccess.execute(String.format(sql, escape(shangpinkey),danjia,shuliang));
    }
}
