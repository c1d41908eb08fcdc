package widgets;

/**
 * What NameTextWatcher (any kind but 0) tells of each change of the watched text.
 */
public interface TextChangeTarget {

    void onTextChanged();
}
