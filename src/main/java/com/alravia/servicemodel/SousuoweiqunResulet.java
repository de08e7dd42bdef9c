/*
 * Holds WeiqunziliaoSM entries from the data key, the element type FaxianweiqunResulet also uses.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class SousuoweiqunResulet {
    @JsonField(name = "data", type = WeiqunziliaoSM.class)
    public ArrayList<WeiqunziliaoSM> weiqunziliaoSMlist;
}
