/*
 * Carries two thumbnail image strings, whose JSON keys are the field names with an upper-case
 * first letter.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

public class WodeWeizhiSM {

    /**
     * 所属项目或者企业图片缩略图
     */
    @JsonField(name = "QiyeSuozaiWeizhiTupianSuoluetu")
    public String qiyeSuozaiWeizhiTupianSuoluetu;

    /**
     * 所属小区团队图片缩略图
     */
    @JsonField(name = "XiangmuSuozaiWeizhiTupianSuoluetu")
    public String xiangmuSuozaiWeizhiTupianSuoluetu;
}
