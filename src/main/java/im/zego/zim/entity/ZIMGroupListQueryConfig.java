package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Paging query config. userIDs starts empty and nextFlag starts at 0.
 */
public class ZIMGroupListQueryConfig {
    /**
     * User ID list.
     */
    public ArrayList<String> userIDs = new ArrayList<String>();
    /**
     * The next flag, which is used for paging queries.
     */
    public long nextFlag = 0;
}
