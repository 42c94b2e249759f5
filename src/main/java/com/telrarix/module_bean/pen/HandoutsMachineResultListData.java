/*
 * Serializable wrapper pairing a list of HandoutsMachineResult items with an integer total, which
 * is stored separately and is not derived from the list size.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.List;

public class HandoutsMachineResultListData implements Serializable {
    private List<HandoutsMachineResult> list;
    private int total;

    public List<HandoutsMachineResult> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<HandoutsMachineResult> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
