package app.quest.model;

public interface FailureCallback {
    void onFailure(int type, String subtitle);
}
