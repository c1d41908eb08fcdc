// Stand-in for the ads SDK's native ad MediaContent.
package app.media;

public interface MediaContent {
}
