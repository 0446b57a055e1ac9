package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

/**
 * Reads the phone number of the contact picked with ACTION_PICK on Phone.CONTENT_URI, as the
 * screens hand it their onActivityResult arguments. The number is normalised to the local form
 * (+98 becomes 0, spaces and dashes dropped); it stays null when nothing usable was picked.
 */
public class ContactPhoneResolver {
    private String phoneNumber;

    public ContactPhoneResolver(Context context, int requestCode, int resultCode, Intent data) {
        try {
            Uri uri = data.getData();
            String lastPathSegment = uri.getLastPathSegment();
            String selection = ContactsContract.CommonDataKinds.Phone._ID + "=?";
            String[] selectionArgs = new String[]{lastPathSegment};
            Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, selectionArgs, null);
            int index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (cursor.getCount() == 1) {
                if (cursor.moveToFirst()) {
                    String number = cursor.getString(index);
                    this.phoneNumber = number.replace("+98", "0").replace(" ", "").replace("-", "");
                } else {
                    Toast.makeText(context, "no phone", Toast.LENGTH_LONG).show();
                }
            }
            cursor.close();
        } catch (Exception e) {
            // no pick (cancelled) or no such contact: the number stays null
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
