/*
 * Holder for one string value, reached through a static instance field.
 */
package ads.helper;

public final class ConfigHolder
{

    public static ConfigHolder instance;
    public String value;


}
