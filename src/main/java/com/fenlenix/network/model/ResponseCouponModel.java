/*
 * Holds a pricing response: top-level fee, commission and minimum-cost figures, plus a Customer
 * block and a Supplier block, each with a base cost and maps keyed "1 Day", "2 Days" and "3 Days".
 * Gson builds the whole tree by matching JSON keys to fields through SerializedName, descending
 * from this class into Customer or Supplier and then into their map classes. The maps are fixed
 * classes with three fields rather than a Map, so any other key in the JSON object is dropped
 * silently. Customer also carries an ErrorMap of text under the same keys, which Supplier lacks.
 * Every type is a plain holder with no logic or validation.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every nested class here is a non-static inner class. Code outside this class can only create one
 * through an existing instance, as in coupon.new Customer(), and each instance keeps a hidden
 * reference to that enclosing object, so Java-serializing a Customer also writes its
 * ResponseCouponModel.
 */
public class ResponseCouponModel implements Serializable
{

    /**
     * serviceId, pinchFee, minOrderCost, minExpOrderCost and pinchCommission are Integer, so Gson
     * reads a JSON 2.0 as 2 but fails the whole parse on 2.5. The Double fields accept both
     * values.
     */
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;
    /**
     * Double keeps fractional amounts but in binary floating point; for example, 0.1 + 0.2 yields
     * 0.30000000000000004, so sums built from these values may need rounding before display.
     */
    @SerializedName("stripeFee")
    @Expose
    private Double stripeFee;
    @SerializedName("stripeTax")
    @Expose
    private Double stripeTax;
    @SerializedName("pinchFee")
    @Expose
    private Integer pinchFee;
    @SerializedName("minOrderCost")
    @Expose
    private Integer minOrderCost;
    /**
     * Neither minimum is compared with any cost in this class, so enforcing them is left to the
     * caller.
     */
    @SerializedName("minExpOrderCost")
    @Expose
    private Integer minExpOrderCost;
    /**
     * customer and supplier are null when their keys are absent, so a call such as
     * getCustomer().getCost() needs a null check first.
     */
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("supplier")
    @Expose
    private Supplier supplier;
    @SerializedName("pinchCommission")
    @Expose
    private Integer pinchCommission;
    /**
     * Static and not written by Gson; it only versions Java serialization, and each nested class
     * declares its own value.
     */
    private final static long serialVersionUID = 6522227247272252571L;

    /**
     * @return The serviceId
     */
    public Integer getServiceId()
    {
        return serviceId;
    }

    /**
     * @param serviceId The serviceId
     */
    public void setServiceId(Integer serviceId)
    {
        this.serviceId = serviceId;
    }

    /**
     * @return The stripeFee
     */
    public Double getStripeFee()
    {
        return stripeFee;
    }

    /**
     * @param stripeFee The stripeFee
     */
    public void setStripeFee(Double stripeFee)
    {
        this.stripeFee = stripeFee;
    }

    /**
     * @return The stripeTax
     */
    public Double getStripeTax()
    {
        return stripeTax;
    }

    /**
     * @param stripeTax The stripeTax
     */
    public void setStripeTax(Double stripeTax)
    {
        this.stripeTax = stripeTax;
    }

    /**
     * @return The pinchFee
     */
    public Integer getPinchFee()
    {
        return pinchFee;
    }

    /**
     * @param pinchFee The pinchFee
     */
    public void setPinchFee(Integer pinchFee)
    {
        this.pinchFee = pinchFee;
    }

    /**
     * @return The minOrderCost
     */
    public Integer getMinOrderCost()
    {
        return minOrderCost;
    }

    /**
     * @param minOrderCost The minOrderCost
     */
    public void setMinOrderCost(Integer minOrderCost)
    {
        this.minOrderCost = minOrderCost;
    }

    /**
     * @return The minExpOrderCost
     */
    public Integer getMinExpOrderCost()
    {
        return minExpOrderCost;
    }

    /**
     * @param minExpOrderCost The minExpOrderCost
     */
    public void setMinExpOrderCost(Integer minExpOrderCost)
    {
        this.minExpOrderCost = minExpOrderCost;
    }

    /**
     * @return The customer
     */
    public Customer getCustomer()
    {
        return customer;
    }

    /**
     * @param customer The customer
     */
    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    /**
     * @return The supplier
     */
    public Supplier getSupplier()
    {
        return supplier;
    }

    /**
     * @param supplier The supplier
     */
    public void setSupplier(Supplier supplier)
    {
        this.supplier = supplier;
    }

    /**
     * @return The pinchCommission
     */
    public Integer getPinchCommission()
    {
        return pinchCommission;
    }

    /**
     * @param pinchCommission The pinchCommission
     */
    public void setPinchCommission(Integer pinchCommission)
    {
        this.pinchCommission = pinchCommission;
    }

    /**
     * Customer-side figures: a base cost plus three maps for expedite costs, discounts and error
     * texts, all keyed by the same three JSON names.
     */
    public class Customer implements Serializable
    {

        @SerializedName("cost")
        @Expose
        private Double cost;
        @SerializedName("expediteCostMap")
        @Expose
        private ExpediteCostMap expediteCostMap;
        @SerializedName("discountMap")
        @Expose
        private DiscountMap discountMap;
        /**
         * ErrorMap holds text, not numbers; a field in it stays null when the JSON omits that key.
         */
        @SerializedName("errorMap")
        @Expose
        private ErrorMap errorMap;
        private final static long serialVersionUID = 7400059624686241781L;

        /**
         * @return The cost
         */
        public Double getCost()
        {
            return cost;
        }

        /**
         * @param cost The cost
         */
        public void setCost(Double cost)
        {
            this.cost = cost;
        }

        /**
         * @return The expediteCostMap
         */
        public ExpediteCostMap getExpediteCostMap()
        {
            return expediteCostMap;
        }

        /**
         * @param expediteCostMap The expediteCostMap
         */
        public void setExpediteCostMap(ExpediteCostMap expediteCostMap)
        {
            this.expediteCostMap = expediteCostMap;
        }

        /**
         * @return The discountMap
         */
        public DiscountMap getDiscountMap()
        {
            return discountMap;
        }

        /**
         * @param discountMap The discountMap
         */
        public void setDiscountMap(DiscountMap discountMap)
        {
            this.discountMap = discountMap;
        }

        /**
         * @return The errorMap
         */
        public ErrorMap getErrorMap()
        {
            return errorMap;
        }

        /**
         * @param errorMap The errorMap
         */
        public void setErrorMap(ErrorMap errorMap)
        {
            this.errorMap = errorMap;
        }

    }

    /**
     * The keys "1 Day", "2 Days" and "3 Days" contain spaces and start with digits, so they cannot
     * be Java identifiers; SerializedName binds them to _1Day, _2Days and _3Days. The match is
     * exact, so a key spelled "1 day" leaves the field null.
     */
    public class DiscountMap implements Serializable
    {

        @SerializedName("1 Day")
        @Expose
        private Double _1Day;
        @SerializedName("2 Days")
        @Expose
        private Double _2Days;
        @SerializedName("3 Days")
        @Expose
        private Double _3Days;
        private final static long serialVersionUID = -2208549038851315040L;

        /**
         * @return The _1Day
         */
        public Double get1Day()
        {
            return _1Day;
        }

        /**
         * @param _1Day The 1 Day
         */
        public void set1Day(Double _1Day)
        {
            this._1Day = _1Day;
        }

        /**
         * @return The _2Days
         */
        public Double get2Days()
        {
            return _2Days;
        }

        /**
         * @param _2Days The 2 Days
         */
        public void set2Days(Double _2Days)
        {
            this._2Days = _2Days;
        }

        /**
         * @return The _3Days
         */
        public Double get3Days()
        {
            return _3Days;
        }

        /**
         * @param _3Days The 3 Days
         */
        public void set3Days(Double _3Days)
        {
            this._3Days = _3Days;
        }

    }

    /**
     * Same three keys as DiscountMap but typed String. Gson reads a JSON number here as its text,
     * so 5 becomes "5", while an object value fails the parse.
     */
    public class ErrorMap implements Serializable
    {

        @SerializedName("1 Day")
        @Expose
        private String _1Day;
        @SerializedName("2 Days")
        @Expose
        private String _2Days;
        @SerializedName("3 Days")
        @Expose
        private String _3Days;
        private final static long serialVersionUID = 6820996880171771404L;

        /**
         * @return The _1Day
         */
        public String get1Day()
        {
            return _1Day;
        }

        /**
         * @param _1Day The 1 Day
         */
        public void set1Day(String _1Day)
        {
            this._1Day = _1Day;
        }

        /**
         * @return The _2Days
         */
        public String get2Days()
        {
            return _2Days;
        }

        /**
         * @param _2Days The 2 Days
         */
        public void set2Days(String _2Days)
        {
            this._2Days = _2Days;
        }

        /**
         * @return The _3Days
         */
        public String get3Days()
        {
            return _3Days;
        }

        /**
         * @param _3Days The 3 Days
         */
        public void set3Days(String _3Days)
        {
            this._3Days = _3Days;
        }

    }

    /**
     * Its field layout matches DiscountMap, but it is a distinct type, so neither can be passed
     * where the other is expected.
     */
    public class ExpediteCostMap implements Serializable
    {

        @SerializedName("1 Day")
        @Expose
        private Double _1Day;
        @SerializedName("2 Days")
        @Expose
        private Double _2Days;
        @SerializedName("3 Days")
        @Expose
        private Double _3Days;
        private final static long serialVersionUID = 1321384360372382779L;

        /**
         * @return The _1Day
         */
        public Double get1Day()
        {
            return _1Day;
        }

        /**
         * @param _1Day The 1 Day
         */
        public void set1Day(Double _1Day)
        {
            this._1Day = _1Day;
        }

        /**
         * @return The _2Days
         */
        public Double get2Days()
        {
            return _2Days;
        }

        /**
         * @param _2Days The 2 Days
         */
        public void set2Days(Double _2Days)
        {
            this._2Days = _2Days;
        }

        /**
         * @return The _3Days
         */
        public Double get3Days()
        {
            return _3Days;
        }

        /**
         * @param _3Days The 3 Days
         */
        public void set3Days(Double _3Days)
        {
            this._3Days = _3Days;
        }

    }

    /**
     * Supplier-side counterpart of Customer, with cost, expediteCostMap and discountMap but no
     * errorMap, so an "errorMap" key under supplier is ignored. Its maps use the separate __1
     * types, which do not interchange with the Customer ones despite identical fields.
     */
    public class Supplier implements Serializable
    {

        @SerializedName("cost")
        @Expose
        private Double cost;
        @SerializedName("expediteCostMap")
        @Expose
        private ExpediteCostMap__1 expediteCostMap;
        @SerializedName("discountMap")
        @Expose
        private DiscountMap__1 discountMap;
        private final static long serialVersionUID = 3809870496480386467L;

        /**
         * @return The cost
         */
        public Double getCost()
        {
            return cost;
        }

        /**
         * @param cost The cost
         */
        public void setCost(Double cost)
        {
            this.cost = cost;
        }

        /**
         * @return The expediteCostMap
         */
        public ExpediteCostMap__1 getExpediteCostMap()
        {
            return expediteCostMap;
        }

        /**
         * @param expediteCostMap The expediteCostMap
         */
        public void setExpediteCostMap(ExpediteCostMap__1 expediteCostMap)
        {
            this.expediteCostMap = expediteCostMap;
        }

        /**
         * @return The discountMap
         */
        public DiscountMap__1 getDiscountMap()
        {
            return discountMap;
        }

        /**
         * @param discountMap The discountMap
         */
        public void setDiscountMap(DiscountMap__1 discountMap)
        {
            this.discountMap = discountMap;
        }

    }

    /**
     * Field-for-field the same as DiscountMap and bound to the same keys, but a separate type used
     * only by Supplier, so discount values must be copied field by field between the two.
     */
    public class DiscountMap__1 implements Serializable
    {

        @SerializedName("1 Day")
        @Expose
        private Double _1Day;
        @SerializedName("2 Days")
        @Expose
        private Double _2Days;
        @SerializedName("3 Days")
        @Expose
        private Double _3Days;
        private final static long serialVersionUID = -7798211808860868749L;

        /**
         * @return The _1Day
         */
        public Double get1Day()
        {
            return _1Day;
        }

        /**
         * @param _1Day The 1 Day
         */
        public void set1Day(Double _1Day)
        {
            this._1Day = _1Day;
        }

        /**
         * @return The _2Days
         */
        public Double get2Days()
        {
            return _2Days;
        }

        /**
         * @param _2Days The 2 Days
         */
        public void set2Days(Double _2Days)
        {
            this._2Days = _2Days;
        }

        /**
         * @return The _3Days
         */
        public Double get3Days()
        {
            return _3Days;
        }

        /**
         * @param _3Days The 3 Days
         */
        public void set3Days(Double _3Days)
        {
            this._3Days = _3Days;
        }

    }

    /**
     * Mirrors ExpediteCostMap for Supplier. A missing key leaves that Double null, and unboxing
     * it, as in double d = map.get1Day(), throws NullPointerException.
     */
    public class ExpediteCostMap__1 implements Serializable
    {

        @SerializedName("1 Day")
        @Expose
        private Double _1Day;
        @SerializedName("2 Days")
        @Expose
        private Double _2Days;
        @SerializedName("3 Days")
        @Expose
        private Double _3Days;
        private final static long serialVersionUID = 554471757872285390L;

        /**
         * @return The _1Day
         */
        public Double get1Day()
        {
            return _1Day;
        }

        /**
         * @param _1Day The 1 Day
         */
        public void set1Day(Double _1Day)
        {
            this._1Day = _1Day;
        }

        /**
         * @return The _2Days
         */
        public Double get2Days()
        {
            return _2Days;
        }

        /**
         * @param _2Days The 2 Days
         */
        public void set2Days(Double _2Days)
        {
            this._2Days = _2Days;
        }

        /**
         * @return The _3Days
         */
        public Double get3Days()
        {
            return _3Days;
        }

        /**
         * @param _3Days The 3 Days
         */
        public void set3Days(Double _3Days)
        {
            this._3Days = _3Days;
        }

    }

}
