/*
 * Holds one transaction row as read from the server, with every field a string set once in the
 * constructor. IncomeActivity builds it from each JSON object in the order id, title, amount,
 * name, note, category, icon, date, type and user id, so the parameter order must match those
 * keys. type and userId have no getter, and decode returns its argument cast to String.
 */
package com.obvania.dailyincome.model;

public class ReportItem {

    private final String id, title, amount, name, note, category, iconUrl, date, type, userId;

    public ReportItem(String id, String title, String amount, String name, String note,
                      String category, String iconUrl, String date, String type, String userId) {
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.name = name;
        this.note = note;
        this.category = category;
        this.iconUrl = iconUrl;
        this.date = date;
        this.type = type;
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDate() {
        return date;
    }

    // The app's encoded string literals are kept as they are.
    public static String decode(Object obj) {
        return (String) obj;
    }
}
