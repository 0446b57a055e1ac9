/*
 * Reads the phone number of a picked contact when constructed, querying the phone data row whose
 * ID is the last path segment of the returned Intent's data URI; getNumber returns the normalized
 * number, or null if no single row was read or any step threw.
 */
package pec.core.helper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

public class ContactHelper {
	private String phoneNumber;
	public ContactHelper(Context context,int requestCode,int resultCode,Intent data) {
		super();
		
		Cursor cursor = null;
		try {
			Uri uri = data.getData();
			String lastPathSegment = uri.getLastPathSegment();
			String selection = ContactsContract.CommonDataKinds.Phone._ID+"=?";
			String[] selectionArgs = new String[]{lastPathSegment};
			cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, selectionArgs, null);
            int index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
			if (cursor.getCount() == 1) {
				if (cursor.moveToFirst()) {
					String number = cursor.getString(index);
					
					// Example: "+98 912-345 6789" becomes "0 912-345 6789", then "0912-3456789",
					// then "09123456789".
					this.phoneNumber = number.replace("+98", "0").replace(" ","").replace("-","");
					
				} else {
					Toast.makeText(context, "no phone", Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	
	
	public String getNumber() {
		return phoneNumber;
	}
	
	public String getName() {
		return null;
	}
	
	
}
