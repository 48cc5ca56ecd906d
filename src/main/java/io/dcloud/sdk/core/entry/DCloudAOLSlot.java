package io.dcloud.sdk.core.entry;

/**
 * What an app asks for: the slot type (1 splash, 4 feed, 7 and 15 full-screen video, 9 reward
 * video, 10 draw, 14 content page), the ad unit id and the request's details. Width and height
 * are in px; 0 means the screen's.
 */
public class DCloudAOLSlot {
    private int type;
    /**
     * An empty id makes a reward-video load fail with error 40001.
     */
    private String slotId;
    private String userId;
    private String extra;
    private int width;
    private int height;
    /**
     * One ad unless set. Feed and draw loaders load this many ads, and a count of 0 ends in an
     * error instead of an empty list.
     */
    private int count = 1;

    public int getType() {
        return type;
    }

    public DCloudAOLSlot setType(int type) {
        this.type = type;
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public DCloudAOLSlot setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public DCloudAOLSlot setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public DCloudAOLSlot setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public DCloudAOLSlot setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public DCloudAOLSlot setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getCount() {
        return count;
    }

    public DCloudAOLSlot setCount(int count) {
        this.count = count;
        return this;
    }
}
