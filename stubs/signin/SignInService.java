package signin;

/**
 * Stand-in for a sign-in service, which this build doesn't have: it signs nobody in, so every
 * attempt answers 'not signed in' and the game carries on without it.
 */
public final class SignInService {
    public interface Listener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    public static void signIn(Listener listener) {
        listener.onSignInFailed();
    }
}
