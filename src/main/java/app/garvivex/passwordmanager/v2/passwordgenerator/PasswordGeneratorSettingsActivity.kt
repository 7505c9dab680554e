package app.garvivex.passwordmanager.v2.passwordgenerator

import app.garvivex.passwordmanager.databinding.ActivityPwSettingsBinding

/**
 * File-level lateinit; reading it before assignment throws UninitializedPropertyAccessException.
 */
private lateinit var binding: ActivityPwSettingsBinding
