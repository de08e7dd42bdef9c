/*
 * Plain holder of public fields bound by @JsonField, with no header block and no methods. Its two
 * amounts are float, not double, so they keep about seven significant digits.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

public class DingdanShangpinChuanruCanshuSM {
    @JsonField(name = "ShangpinKey")
    public String shangpinKey;

    @JsonField(name = "GuigeKey")
    public String guigeKey;

    @JsonField(name = "GuigeMingcheng")
    public String guigeMingcheng;

    @JsonField(name = "ShangpinMingcheng")
    public String shangpinMingcheng;

    @JsonField(name = "ShangpinGeshu")
    public int shangpinGeshu;

    /**
     * shangpinDanjia and shangpinXiaoji are stored independently, and neither is computed from
     * shangpinGeshu here.
     */
    @JsonField(name = "ShangpinDanjia")
    public float shangpinDanjia;

    @JsonField(name = "ShangpinXiaoji")
    public float shangpinXiaoji;
}
