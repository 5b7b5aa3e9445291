/*
 * Plain holder for one story, filled either from a push message's data map or from storage. Every
 * field starts null, and no setter validates or copies, so the byte array is shared with whoever
 * set it. storyId is kept as text, and the bookmark code parses it with Integer.valueOf, which
 * throws on a null or non-numeric id.
 */
package com.peltaren.infacts;

/**
 * One story of the feed. extraText holds category_id and subtitle holds add_date; thumbnailBytes
 * holds the saved image of a bookmarked story.
 */
public class Story {
    String storyId;
    String shortDesc;
    String longDesc;
    String extraText;
    String author;
    String articleUrl;
    String imageUrl;
    String subtitle;
    /**
     * The push handler sets all eight text fields but leaves this one null.
     */
    byte[] thumbnailBytes;

    public String getStoryId() {
        return this.storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getShortDesc() {
        return this.shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getLongDesc() {
        return this.longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getExtraText() {
        return this.extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getArticleUrl() {
        return this.articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public byte[] getThumbnailBytes() {
        return this.thumbnailBytes;
    }

    public void setThumbnailBytes(byte[] thumbnailBytes) {
        this.thumbnailBytes = thumbnailBytes;
    }
}
