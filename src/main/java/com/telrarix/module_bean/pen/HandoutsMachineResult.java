/*
 * Serializable result for one page: a list of MachineReview entries with an int page number and a
 * long version, all exposed through plain accessors; the primitive fields default to 0.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.List;

public class HandoutsMachineResult implements Serializable {
    private List<MachineReview> machine_review;
    private int page_num;
    private long version;

    /**
     * Returns the held list reference, which is null if it was never set.
     */
    public List<MachineReview> getMachine_review() {
        return machine_review;
    }

    public int getPage_num() {
        return page_num;
    }

    public long getVersion() {
        return version;
    }

    public void setMachine_review(List<MachineReview> machine_review) {
        this.machine_review = machine_review;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
