/*
 * Keeps one static, package-visible ActivityLoginBinding reference, which stays null until code in
 * this package assigns it.
 */
package app.garvivex.passwordmanager.v2;

import app.garvivex.passwordmanager.databinding.ActivityLoginBinding;

public final class LoginActivityKt {

    static ActivityLoginBinding binding = null;

}
