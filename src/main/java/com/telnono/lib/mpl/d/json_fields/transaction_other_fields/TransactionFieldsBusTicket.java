/*
 * Fixed entries describing a bus ticket transaction, each a shared TransactionFields with its
 * order, key name and Persian title. Value stays null until code assigns it, and such an
 * assignment changes the one shared instance for every reader.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsBusTicket {
    public static final TransactionFields sourceStateTitle  = new TransactionFields(1,"sourceStateTitle","مبدا");
    public static final TransactionFields sourceTerminalTitle  = new TransactionFields(2,"sourceTerminalTitle","پایانه مبدا");
    public static final TransactionFields destinationStateTitle  = new TransactionFields(3,"destinationStateTitle","مقصد");
    public static final TransactionFields destinationTerminalTitle  = new TransactionFields(4,"destinationTerminalTitle","پایانه مقصد");
    public static final TransactionFields companyName  = new TransactionFields(5,"companyName","شرکت");
    public static final TransactionFields busType  = new TransactionFields(6,"busType","نوع اتوبوس");
    public static final TransactionFields passCount  = new TransactionFields(7,"passCount","تعداد بلیت");
    public static final TransactionFields selectedSeats  = new TransactionFields(8,"selectedSeats","شماره صندلی های انتخاب شده");
    public static final TransactionFields reserveDate  = new TransactionFields(9,"reserveDate","تاریخ حرکت");
    public static final TransactionFields reserveTime  = new TransactionFields(10,"reserveTime","ساعت حرکت");
    public static final TransactionFields passengerName  = new TransactionFields(11,"passengerName","نام مسافر");
    /**
     * Order numbers are neither contiguous nor in declaration order: 13 is unused, and customerNo
     * at 15 is declared before ticketNo at 12 and token at 14, so ordering by the order field puts
     * customerNo last.
     */
    public static final TransactionFields customerNo  = new TransactionFields(15,"customerNo","شماره مشتری");
    public static final TransactionFields ticketNo  = new TransactionFields(12,"ticketNo","شماره بلیت");
    public static final TransactionFields token = new TransactionFields(14,"token","توکن");
}
