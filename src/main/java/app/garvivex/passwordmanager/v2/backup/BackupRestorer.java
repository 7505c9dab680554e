/*
 * Empty abstract base type that declares no members or behaviour.
 */
package app.garvivex.passwordmanager.v2.backup;

public abstract class BackupRestorer {
}
