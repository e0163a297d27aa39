/*
 * Holds one wallet record as the server sends it, with plain getters and setters; through
 * BaseListBean it takes part in paged lists by reporting its own id as the paging key.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A line of the wallet income list; {@code type} below 0 is money out.
 * {@code state} 1 (done) or 4 and target type "default" count as settled.
 */
public class RechargeSuccessV2Bean extends BaseListBean implements Serializable {

    /**
     * Fixed at 1 so Java serialization keeps accepting stored or passed instances as long as the
     * value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    private long id;
    private int type;
    private int state;
    private String target_type;
    private String title;
    private String body;
    private long amount;
    /**
     * Kept as the raw string from the server; nothing here parses it into a time.
     */
    private String created_at;

    public RechargeSuccessV2Bean() {
    }

    public long getId() {
        return id;
    }

    /**
     * The next page starts after this record.
     */
    @Override
    public Long getMaxId() {
        // The primitive id is boxed, so the result is never null; a record whose id was never set
        // reports 0.
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
