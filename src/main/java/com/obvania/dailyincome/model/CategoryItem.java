/*
 * Holds one category as read from the server: id, name, icon URL, type, owning user id and status,
 * fixed when it is built. Only id, name and icon URL have getters, and decode returns its argument
 * cast to String.
 */
package com.obvania.dailyincome.model;

public class CategoryItem {

    private final String id, name, iconUrl, type, userId, status;

    public CategoryItem(String id, String name, String iconUrl, String type, String userId, String status) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.type = type;
        this.userId = userId;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    // The app's encoded string literals are kept as they are.
    public static String decode(Object obj) {
        return (String) obj;
    }
}
