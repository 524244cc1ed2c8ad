/*
 * One-method callback: openSubList receives a type and a subtitle.
 */
package app.quest.model;

public interface SubListCallback {
    void openSubList(int type, String subtitle);
}
