/*
 * Keeps one static, package-visible ActivityDataAddBinding reference, which stays null until code
 * in this package assigns it.
 */
package app.garvivex.passwordmanager.v2.add;

import app.garvivex.passwordmanager.databinding.ActivityDataAddBinding;

public final class AddDataActivityKt {
    static ActivityDataAddBinding binding = null;
}
