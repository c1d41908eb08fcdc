package moreapps;

/**
 * One app of the other-apps strip or the more-apps dialog, as read from raw/dashboard_data.json:
 * its title, the icon's path under assets, its store URL and its rating text.
 */
public class AppInfo {
    public String title;
    public String iconPath;
    public String appUrl;
    public String rating;
}
