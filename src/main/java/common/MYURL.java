/*
 * Holds one base server URL as a shared static constant.
 */
package common;

public final class MYURL
{
    public static final String URL              = "http://192.168.1.101/dramerix/";
}
