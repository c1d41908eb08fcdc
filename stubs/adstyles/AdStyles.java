// Stands in for the native templates' NativeTemplateStyle, the style a TemplateView is given. The
// app sets none of its fields.
package adstyles;

public class AdStyles {
}
