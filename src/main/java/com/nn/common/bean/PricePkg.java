package com.nn.common.bean;

/**
 * 租号套餐. package_id 1 = short rent by the hour, 2 = 24 h, 3 = 168 h, 4 = night (time_range);
 * selected is client state only.
 */
public class PricePkg {
    private String id;
    private int package_id;
    private String price;
    private String title;
    private String time_range;
    private boolean selected;

    public String getId() {
        return id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getTime_range() {
        return time_range;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
