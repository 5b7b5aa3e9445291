/*
 * Holds one video entry from the feed reply, as filled by VideoFragment.addVideos: id, short and
 * long description, video link, channel name, category id, image URL and add date, all as strings.
 * Each setter stores its argument unchanged, null included, and each getter returns the stored
 * value.
 */
package com.peltaren.infacts;

class VideoItem {
    String addDate;
    String categoryId;
    String channelName;
    String imageUrl;
    String longDesc;
    String shortDesc;
    String videoId;
    String videoLink;

    public String getChannelName() {
        return this.channelName;
    }

    public void setAddDate(String date) {
        this.addDate = date;
    }

    public String getLongDesc() {
        return this.longDesc;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getShortDesc() {
        return this.shortDesc;
    }

    public void setChannelName(String ChannelName) {
        this.channelName = ChannelName;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setLongDesc(String LongDesc) {
        this.longDesc = LongDesc;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setShortDesc(String ShortDesc) {
        this.shortDesc = ShortDesc;
    }

    public String getVideoLink() {
        return this.videoLink;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setImageUrl(String imageId) {
        this.imageUrl = imageId;
    }

    public void setVideoLink(String VideoLink) {
        this.videoLink = VideoLink;
    }
}
