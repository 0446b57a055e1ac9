/*
 * Read-only view of one decoded barcode: its numeric value type and format, its place in the image
 * as a bounding box and corner points, its raw bytes and text, and typed accessors for structured
 * content such as SMS, URL, email, phone, Wi-Fi, location, calendar event, driver license and
 * contact data.
 */
package com.github.io;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface BarcodeData {
  @KeepForSdk
  int getValueType();
  @KeepForSdk
  int getFormat();
  @Nullable
  @KeepForSdk
  Rect getBoundingBox();
  @Nullable
  @KeepForSdk
  byte[] getRawBytes();
  @Nullable
  @KeepForSdk
  String getRawValue();
  @Nullable
  @KeepForSdk
  String getDisplayValue();
  @Nullable
  @KeepForSdk
  Point[] getCornerPoints();
  /**
   * Each structured-content getter from here on is marked nullable, so callers check for null
   * before reading it.
   */
  @Nullable
  @KeepForSdk
  ScanResult.SmsData getSms();
  @Nullable
  @KeepForSdk
  ScanResult.UrlData getUrl();
  @Nullable
  @KeepForSdk
  ScanResult.EmailData getEmail();
  @Nullable
  @KeepForSdk
  ScanResult.PhoneData getPhone();
  @Nullable
  @KeepForSdk
  ScanResult.WifiData getWifi();
  @Nullable
  @KeepForSdk
  ScanResult.GeoPointData getGeoPoint();
  @Nullable
  @KeepForSdk
  ScanResult.CalendarEventData getCalendarEvent();
  @Nullable
  @KeepForSdk
  ScanResult.DriverLicenseData getDriverLicense();
  @Nullable
  @KeepForSdk
  ScanResult.ContactInfoData getContactInfo();
}
