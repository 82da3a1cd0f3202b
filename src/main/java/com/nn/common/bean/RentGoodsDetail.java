/*
 * Detail of one rented goods item, read through getters. The only setter is set_collect, which
 * changes is_collect. price_pkg holds the PricePkg rent options, baseInfo the BaseInfo rows and
 * goods_attrs the GoodsAttr attributes. Int fields read 0 until they are set.
 */
package com.nn.common.bean;

import java.util.List;

/**
 * 租号商品详情. is_collect 1 = collected by the user; goods_status "4" = rented out.
 */
public class RentGoodsDetail {
    private int id;
    private List<String> thumb;
    private int hot_num;
    private String goods_name;
    private String goods_price;
    /**
     * In these packages, PricePkg.selected is the only state kept on the client.
     */
    private List<PricePkg> price_pkg;
    private String game_area;
    private String game_server;
    private int login_type;
    private int short_lease;
    private int max_lease;
    private String start_hour;
    private String end_hour;
    private List<BaseInfo> baseInfo;
    private String hostname;
    private String cover;
    private String role_name;
    private String deposit;
    private String description;
    /**
     * A String that is compared against "4" (see the class comment), not an int.
     */
    private String goods_status;
    /**
     * Keeps 1 for collected and other values for not collected; set_collect writes it directly.
     */
    private int is_collect;
    private List<GoodsAttr> goods_attrs;

    public int getId() {
        return id;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public int getHot_num() {
        return hot_num;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public List<PricePkg> getPrice_pkg() {
        return price_pkg;
    }

    public String getGame_area() {
        return game_area;
    }

    public String getGame_server() {
        return game_server;
    }

    public int getLogin_type() {
        return login_type;
    }

    public int getShort_lease() {
        return short_lease;
    }

    public int getMax_lease() {
        return max_lease;
    }

    public String getStart_hour() {
        return start_hour;
    }

    public String getEnd_hour() {
        return end_hour;
    }

    public List<BaseInfo> getBaseInfo() {
        return baseInfo;
    }

    public String getHostname() {
        return hostname;
    }

    public String getCover() {
        return cover;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDescription() {
        return description;
    }

    public String getGoods_status() {
        return goods_status;
    }

    /**
     * Named like the field rather than getIs_collect, just as set_collect pairs with it.
     */
    public int is_collect() {
        return is_collect;
    }

    /**
     * The one setter in the class; it changes only this object's copy of the value.
     */
    public void set_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<GoodsAttr> getGoods_attrs() {
        return goods_attrs;
    }
}
