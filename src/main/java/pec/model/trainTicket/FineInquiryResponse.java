package pec.model.trainTicket;

import java.util.ArrayList;

import o.u408u399;
import o.u408u456;

/**
 * دریافت لیست تخلفات
 */
public class FineInquiryResponse {
    @u408u399
    @u408u456("FineList")
    public ArrayList<Fine> FineList;
    @u408u399
    @u408u456("TotalAmount")
    public String TotalAmount;
    @u408u399
    @u408u456("Plaque")
    public String Plaque;

    /**
     * Non-static inner class: creating one needs an enclosing FineInquiryResponse instance.
     */
    public class Fine {
        @u408u399
        @u408u456("DataList")
        public ArrayList<LabelValue> DataList;
        @u408u399
        @u408u456("Date")
        public String Date;
        @u408u399
        @u408u456("Amount")
        public Integer Amount;
        @u408u399
        @u408u456("Token")
        public String Token;
        @u408u399
        @u408u456("Description")
        public String Description;

        /**
         * Not bound to a u408u456 key like the fields above; starts false.
         */
        @u408u399
        private boolean isChecked = false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    public class LabelValue {
        @u408u399
        @u408u456("Label")
        public String Label;
        @u408u399
        @u408u456("Value")
        public String Value;
        @u408u399
        @u408u456("TypeId")
        public int TypeId;
    }
}
