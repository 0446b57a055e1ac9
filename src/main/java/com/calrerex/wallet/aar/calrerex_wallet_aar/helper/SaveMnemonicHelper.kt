package com.calrerex.wallet.aar.calrerex_wallet_aar.helper

import android.app.Activity
import android.os.Environment
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.threedes.AES_encryption
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast
import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * returns true if key stored successful.
 * writes the key to a file encrypted with the advanced encryption standard algorithm.
 * */
class SaveMnemonicHelper(var activity: Activity) {

    private val folderName: String = "calrerex"
    private val fileName: String = "key_backup_a"

    /**
     * if the stored folder not exist, create folder(calrerex).
     * and write this data to new file.
     * if folder exist write data to this folder.
     * */
    @Throws(Exception::class)
    fun saveMnemonic(mnemonic: String, pin: String): Boolean =
        if (isExistingFolder()) {
            writeData(mnemonic, pin)
        } else {
            val isCreate = createFolder()
            if (isCreate) {
                writeData(mnemonic, pin)
            } else {
                MyToast.showMessage(
                    activity,
                    activity.getString(R.string.calrerex_server_error)
                )
                false
            }
        }

    fun getFolderName(): String {
        return folderName;
    }
    fun getFileName() : String {
        return fileName
    }

    /** read file encrypted data
     * decrypt file and return
     * if have some error return "error"
     * */
    fun readFile(file: File, pin: String): String {
        return try {
            val reader = FileReader(file)
            val content = reader.use { it.readText() }
            AES_encryption(pin + "KEY_SUFFIX_PLACEHOLDER").decrypt(content)
        } catch (ex: Exception) {
            "error"
        }
    }

    /**
     * create folder (calrerex) in root folder
     * */
    private fun createFolder(): Boolean {
        val dir = File(Environment.getExternalStorageDirectory().toString() + File.separator + folderName)
        dir.path
        return if (!dir.exists()) {
            try {
                dir.mkdirs()
            } catch (ex: Exception) {
                ex.message
                true
            }
        } else {
            true
        }
    }

    /**
     * encrypt data and save it in a new file
     * */
    @Throws(Exception::class)
    private fun writeData(mnemonic: String, pin: String): Boolean {
        path =
            Environment.getExternalStorageDirectory().path + "/" + folderName + "/" + fileName + System.currentTimeMillis()
                .toString() + ".kns"
        val file = File(path)
        val encryptedKey = AES_encryption(pin + "KEY_SUFFIX_PLACEHOLDER").encrypt(mnemonic)

        FileWriter(file).apply {
            append(encryptedKey)
            flush()
            close()
        }

        file.createNewFile()

        return file.exists()
    }

    /**
     * return true if the folder exists as a directory
     * return false otherwise
     * */
    private fun isExistingFolder(): Boolean {
        val dir = File(Environment.getExternalStorageDirectory().toString() + File.separator + folderName)
        return dir.isDirectory
    }

    companion object {
        var path: String = ""
    }
}
