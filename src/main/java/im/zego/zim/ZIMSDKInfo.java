package im.zego.zim;

/**
 * SDK information, for example:Library Name, Version Number.
 */
public final class ZIMSDKInfo {
    /**
     * Library Name: String unique identifies the product.
     */
    public static final String LIBRARY_NAME = "ZIM";

    /**
     * Version Format is A.B.C.D.
     * Version Number: String unique identifies the version of the product.
     */
    public static final String VERSION = "2.28.0.4046";
}
