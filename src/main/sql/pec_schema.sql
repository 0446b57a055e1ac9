-- Schema of pec.db, the database that pec.database.system.DatabaseHelper (SQLiteAssetHelper,
-- version 42) opens from assets/databases/pec.db. Tables and columns are those its SQL uses.
-- Build: sqlite3 <out>/databases/pec.db < src/main/sql/pec_schema.sql
PRAGMA user_version = 42;

CREATE TABLE configuration (name TEXT PRIMARY KEY, value TEXT);

CREATE TABLE four_factor_bank_bins (id INTEGER, number TEXT, min_amount TEXT, is_transfer INTEGER, is_otp INTEGER);
CREATE TABLE valid_card_transfer_bank_bins (id INTEGER, number TEXT);
CREATE TABLE news_list (id INTEGER, title TEXT, messageContent TEXT, moreLink TEXT, createDate TEXT, messageDateTime TEXT, messageExpDateTime INTEGER);

CREATE TABLE trans (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, card_number TEXT, price TEXT, date TEXT, time TEXT,
    invoice_number TEXT, trace_number TEXT, point TEXT, status INTEGER, timestamp INTEGER, other_fields_json TEXT,
    metro_expire_date TEXT, metro_expire_time TEXT, metro_fava_rrn TEXT, metro_quantity TEXT, elite_car_tag TEXT,
    elite_fava_rrn TEXT, type_id INTEGER, trans_id TEXT, confirmed INTEGER, ver INTEGER DEFAULT 0);
-- older transaction table, still read once to move its rows into trans
CREATE TABLE transactions (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, card_number TEXT, price TEXT, date TEXT,
    time TEXT, invoice_number TEXT, trace_number TEXT, point TEXT, status INTEGER, other_fields_json TEXT);
CREATE TABLE metro (id INTEGER PRIMARY KEY AUTOINCREMENT);

CREATE TABLE purchase (id INTEGER PRIMARY KEY AUTOINCREMENT, type_id INTEGER, name TEXT, data TEXT, key TEXT);
CREATE TABLE alarms (id INTEGER PRIMARY KEY AUTOINCREMENT, purchase_id INTEGER, day_of_month INTEGER, day_of_week INTEGER,
    hour TEXT, repeat_mode INTEGER, isEnable TEXT);

CREATE TABLE cards (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT, logo TEXT, expy TEXT, expm TEXT,
    is_destination TEXT, position INTEGER DEFAULT 0, isActive TEXT, phone TEXT, status TEXT, ver INTEGER DEFAULT 0);
CREATE TABLE parsiCards (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT, logo TEXT, expy TEXT, expm TEXT,
    is_destination TEXT, position INTEGER DEFAULT 0, isActive TEXT, phone TEXT, status TEXT, ver INTEGER DEFAULT 0);
CREATE TABLE favorites_list (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, itemId TEXT, parentId TEXT, fav TEXT);
CREATE TABLE otpCards (id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, token TEXT, comment TEXT);
CREATE TABLE phone (id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, usage INTEGER);

CREATE TABLE service (id INTEGER, title TEXT, tel TEXT, color INTEGER, weburl TEXT, imageurl TEXT, versionid INTEGER,
    service_key TEXT, is_disable INTEGER, is_trans INTEGER, nc INTEGER, orderid INTEGER, paytype INTEGER, comment TEXT);
CREATE TABLE service_child (sid INTEGER, cid INTEGER);
CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, token TEXT, message_content TEXT,
    message_type INTEGER, is_read INTEGER DEFAULT 0, url TEXT, target_id TEXT, entity_id TEXT, institute_id TEXT,
    price TEXT, date INTEGER);
CREATE TABLE geo_points (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, latitude TEXT, longitude TEXT, guild TEXT,
    "group" TEXT);

CREATE TABLE bill_management (id INTEGER PRIMARY KEY AUTOINCREMENT, bill_id TEXT, payment_id TEXT, payed INTEGER,
    year INTEGER, month INTEGER, day INTEGER, is_auotomatic INTEGER);
CREATE TABLE bill_item (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, shenaseh TEXT, phone TEXT, type TEXT,
    position INTEGER, isActive TEXT, server_id TEXT, n_code TEXT, sh_gaz TEXT);
CREATE TABLE help (help_id INTEGER PRIMARY KEY AUTOINCREMENT, help_type INTEGER, help_page_id INTEGER, title TEXT,
    text_1 TEXT, icon TEXT);
CREATE TABLE guild (guild_code TEXT, guild_name TEXT);
CREATE TABLE store_group (guild_id TEXT, group_id TEXT, group_name TEXT);
CREATE TABLE traffic_plan_types (id INTEGER PRIMARY KEY AUTOINCREMENT, type_title TEXT, type_id INTEGER, amount TEXT);
CREATE TABLE traffic_plan_number_plate_char_list (id INTEGER PRIMARY KEY AUTOINCREMENT, char_id INTEGER, char_text TEXT);

CREATE TABLE internet_3g_bolton_type_list (id INTEGER, title TEXT, category_id INTEGER);
CREATE TABLE internet_3g_bolton_type_sub_list (id INTEGER PRIMARY KEY AUTOINCREMENT, bolton_id TEXT, type_id INTEGER,
    title TEXT, amount TEXT);
CREATE TABLE lotus (id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, title TEXT);
CREATE TABLE banner_slider (id INTEGER PRIMARY KEY AUTOINCREMENT, sid INTEGER, imgurl TEXT, weburl TEXT, webviewurl TEXT);
CREATE TABLE plaque (id INTEGER, code TEXT, part1 TEXT, part2 TEXT, classId TEXT, letterId TEXT, letterName TEXT,
    className TEXT, type INTEGER, pan TEXT, isCurrent INTEGER, barcode TEXT, title TEXT, isAutoPay INTEGER,
    position INTEGER);
CREATE TABLE charity_subject_kind_list (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT);
CREATE TABLE charity_list (id INTEGER PRIMARY KEY AUTOINCREMENT, term_no TEXT, parent_id TEXT, title TEXT, IsVIP TEXT,
    kind_id TEXT);

CREATE TABLE topup (id INTEGER, oid TEXT, pay_label TEXT, amount TEXT, pay_amount TEXT);
CREATE TABLE update_log (id INTEGER PRIMARY KEY AUTOINCREMENT, version_name TEXT, log TEXT, seen TEXT);
CREATE TABLE qr_type (id INTEGER, title TEXT, url TEXT);

CREATE TABLE basket (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, pocket TEXT, num TEXT, price TEXT, total TEXT,
    cardImage TEXT, basketItemID TEXT, pocketID TEXT, productID TEXT, productName TEXT, Quantity TEXT,
    pocketImage TEXT, purchase_id TEXT);
CREATE TABLE address (id INTEGER PRIMARY KEY AUTOINCREMENT, firstName TEXT, lastName TEXT, mobile TEXT, telNumber TEXT,
    provinceID TEXT, cityID TEXT, address TEXT, postalCode TEXT, description TEXT, reciverID TEXT, telPrefix TEXT);
CREATE TABLE insuranceDeliveries (id INTEGER PRIMARY KEY AUTOINCREMENT, reciverID TEXT, postal TEXT, address TEXT,
    city TEXT, cityID TEXT, province TEXT, provinceID TEXT, telNumber TEXT);
CREATE TABLE insuranceAddress (id INTEGER PRIMARY KEY AUTOINCREMENT, cityID TEXT, provinceID TEXT, city TEXT,
    province TEXT, postal TEXT, address TEXT, telNumber TEXT, telPrefix TEXT);
CREATE TABLE profile (id INTEGER PRIMARY KEY AUTOINCREMENT, nationalCode TEXT, addressID TEXT, email TEXT, mobile TEXT,
    name TEXT, birthdate TEXT);

-- Version B's com.github.io.AppRepository opens the same file (assets/databases/pec.db, copied on first use by
-- BaseDatabaseHelper; its version 55 is not checked). The columns and tables its SQL uses that the above lacks:
ALTER TABLE trans ADD COLUMN title TEXT;
ALTER TABLE trans ADD COLUMN comment TEXT;
ALTER TABLE trans ADD COLUMN amount REAL;
ALTER TABLE cards ADD COLUMN alias TEXT;
ALTER TABLE cards ADD COLUMN tsm INTEGER DEFAULT 0;
ALTER TABLE service ADD COLUMN is_tsm INTEGER;
ALTER TABLE service ADD COLUMN needPlaque INTEGER;
ALTER TABLE service ADD COLUMN is_searchable INTEGER;
ALTER TABLE service ADD COLUMN layout TEXT;
ALTER TABLE message ADD COLUMN popup TEXT;
ALTER TABLE message ADD COLUMN img TEXT;
ALTER TABLE message ADD COLUMN popup_btn_pos TEXT;
ALTER TABLE message ADD COLUMN popup_btn_neg TEXT;
ALTER TABLE message ADD COLUMN params TEXT;
ALTER TABLE bill_item ADD COLUMN billtypeid INTEGER;
ALTER TABLE bill_item ADD COLUMN autopay INTEGER DEFAULT 0;
ALTER TABLE help ADD COLUMN text_2 TEXT;
ALTER TABLE banner_slider ADD COLUMN parent INTEGER;
ALTER TABLE plaque ADD COLUMN nc TEXT;
ALTER TABLE plaque ADD COLUMN vin TEXT;
ALTER TABLE topup ADD COLUMN typeid INTEGER;
ALTER TABLE topup ADD COLUMN subtitle TEXT;
CREATE TABLE qr_types (id INTEGER, title TEXT, url TEXT);
CREATE TABLE ibans (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT, is_destination TEXT,
    position INTEGER DEFAULT 0);
CREATE TABLE kahroba (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT, logo TEXT, expy TEXT, expm TEXT,
    cvv TEXT, position INTEGER DEFAULT 0, tokenUniqueReference TEXT, panUniqueReference TEXT,
    iranianPaymentAccountReference TEXT, status TEXT, replenishment_req TEXT, alias TEXT);
CREATE TABLE kahroba_trans (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, amount TEXT, card TEXT, network TEXT);
CREATE TABLE pa (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT);
CREATE TABLE downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT, mime TEXT, filename TEXT, date TEXT);
