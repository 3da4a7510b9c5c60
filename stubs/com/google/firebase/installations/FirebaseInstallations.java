// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase installations SDK).
// Only the type and getInstance(), which the project calls; no installation is registered.
package com.google.firebase.installations;

public class FirebaseInstallations {

    private static FirebaseInstallations instance;

    private FirebaseInstallations() {
    }

    /**
     * This always succeeds in this stub, while Firebase throws IllegalStateException when no
     * default FirebaseApp has been initialized.
     */
    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }
}
