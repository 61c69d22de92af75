package com.drameria.chi.menu.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article: its title, its text and the address of its image.
 */
public class DataModel implements Serializable {

    public String title;
    public String content;
    public String image;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public static List<String> getData() {
        return images(0);
    }

    public static List<String> getData1() {
        return images(1);
    }

    public static List<String> getData2() {
        return images(2);
    }

    // A new list each call: callers append to it.
    private static List<String> images(int set) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            list.add("file:///android_asset/images/" + set + (i < 10 ? "_0" : "_") + i + ".png");
        }
        return list;
    }
}
