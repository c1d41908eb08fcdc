// Stands in for the native templates' NativeTemplateStyle under the name Dashboard uses; it is
// adstyles.AdStyles.
package adstyle;

public class AdStyles extends adstyles.AdStyles {
}
