/*
 * Encrypts and decrypts an item's text fields one by one with AES-CBC under a fixed key, the
 * SHA-256 digest of SECRET, while uid and dates pass through unchanged.
 */
package app.garvivex.passwordmanager.crypto

import android.util.Base64
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.model.MyItemSimplified
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoHelper {

    private const val SECRET = "app.garvivex.passwordmanager.backup"
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(SECRET.toByteArray(Charsets.UTF_8)), "AES")

    private fun encrypt(text: String): String {
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        // Each value is a fresh random 16-byte IV followed by the ciphertext, Base64 without line
        // breaks; for example, 5 bytes of text pad to 16, giving 32 bytes and 44 characters.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun decrypt(text: String): String {
        val data = Base64.decode(text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The IV is read from the first 16 decoded bytes and the rest is deciphered, so this reads
        // only values in encrypt's layout.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, 16))
        return String(cipher.doFinal(data, 16, data.size - 16), Charsets.UTF_8)
    }

    fun encryptItem(item: MyItemSimplified): MyItemSimplified {
        return MyItemSimplified(item.uid, encrypt(item.title), encrypt(item.username), encrypt(item.password),
            encrypt(item.website), encrypt(item.remark), item.dateCreated, item.date)
    }

    fun decryptItem(item: MyItemSimplified): MyItem {
        return MyItem(item.uid, decrypt(item.title), decrypt(item.username), decrypt(item.password),
            decrypt(item.remark), decrypt(item.website), item.dateCreated, item.date)
    }
}
