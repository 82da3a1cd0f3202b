package com.nn.common.bean;

import java.util.List;

/**
 * An attribute of a rented account (heroes, skins...). is_show_capital "1" = shown;
 * show_type "1" = plain items, "2" = skins whose pid points at an item of a type-"1" attribute.
 */
public class GoodsAttr {
    private String title;
    private int size;
    private String is_show_capital;
    private String show_type;
    private List<AttrItem> list;

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return size;
    }

    public String is_show_capital() {
        return is_show_capital;
    }

    public String getShow_type() {
        return show_type;
    }

    public List<AttrItem> getList() {
        return list;
    }
}
