/*
 * Plain holder for one favorite's four strings, filled through the four-argument constructor or
 * the setters and read back by the getters; nothing is checked, so any field may be null or empty.
 */
package com.soltavio.terbaruffc3;

/**
 * One favorite video: its title (judul), thumbnail image, duration and video id.
 */
public class Item {
    private String judul;
    private String image;
    private String duration;
    private String idVideo;

    /**
     * Leaves all four fields null until the setters run.
     */
    public Item() {
    }

    /**
     * The argument order is title, image, duration, id, as Main2Activity and the tests pass them;
     * swapping two strings still compiles, so callers must keep this order.
     */
    public Item(String judul, String image, String duration, String idVideo) {
        this.judul = judul;
        this.image = image;
        this.duration = duration;
        this.idVideo = idVideo;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIdVideo() {
        return idVideo;
    }

    public void setIdVideo(String idVideo) {
        this.idVideo = idVideo;
    }
}
