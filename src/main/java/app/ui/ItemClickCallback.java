/*
 * Receives the position and text of a tapped list row.
 */
package app.ui;

public interface ItemClickCallback {

    void onItemClicked(int position, String text);

}
