package app.quest.model;

public interface FailureCallback {
    void onFailure(int billingResponseCode, String debugMessage);
}
