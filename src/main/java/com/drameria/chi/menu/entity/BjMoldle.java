package com.drameria.chi.menu.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One of the user's pigs: a title, a second text and a photo path, stored with LitePal.
 */
public class BjMoldle extends LitePalSupport implements Serializable {

    private long id;
    public String title;
    private String title2;
    public String imgPath;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
