/*
 * Keeps the element count and the growth policy for typed arrays whose storage array lives in the
 * subclass, reached only through getArray and setArray. Each new array is made reflectively from
 * the element class. Appends call getAddIndex, which grows a full array and reserves the next
 * index; inserts reserve a slot the same way through makeInsertSpace and shift later elements up.
 * remove shifts elements down and lets the subclass clear the freed slot. Every reshaped array
 * copies just the first countPresent slots, so spare capacity is never carried as elements.
 */
package gr.norrinex.typeArray;

import java.lang.reflect.Array ;

/**
 * <p>This is the abstract base class of the typed collections.</p>
 * <p>The <code>ArrayBase</code> class keeps the number of elements and
 * handles the expand of the base array, which every subclass holds as a
 * typed field and hands over through <code>getArray</code> and
 * <code>setArray</code>.</p>
 * <p>Only the first <code>size()</code> slots of the base array are
 * elements; the rest are spare capacity.</p>
 * <pre>
 * public void remove(int index) ;
 * public int size() ;
 *  ** Exceptions **
 *     ArrayIndexOutOfBoundsException
 * </pre>
 */
public abstract class ArrayBase {
    /* The default increment value for the capacity */
    static final int DEFAULT_CAPACITY_INCREMENT = 10 ;
    
    /* The default initial capacity of the array */
    static final int DEFAULT_INITIAL_CAPACITY = 10 ;
    
    /** The number of elements; only the first countPresent slots are elements. */
    protected int countPresent ;
    
    /* The number of slots the array grows by when it is full */
    private int capacityIncrement ;
    
    /* The class of the elements, from which every new array is made */
    private Class elementClass ;
    
    /**
     * Constructs an <code>ArrayBase</code> instance with a specified
     * capacity increment value and initial capacity.
     * @param capacityIncrement The increment value for the capacity.
     * @param initialCapacity   The initial capacity of the array
     * @param elementClass      The class of the elements, such as <code>long.class</code>
     */
    protected ArrayBase (int capacityIncrement, int initialCapacity, Class elementClass) {
        // A negative initialCapacity makes Array.newInstance throw NegativeArraySizeException. The
        // subclass's setArray is called here, during construction.
        this.capacityIncrement = capacityIncrement ;
        this.elementClass = elementClass ;
        setArray(Array.newInstance(elementClass, initialCapacity)) ;
    }
    
    /**
     * Constructs an <code>ArrayBase</code> instance with a specified
     * initial capacity and the default capacity increment.
     * @param initialCapacity   The initial capacity of the array
     * @param elementClass      The class of the elements
     */
    protected ArrayBase (int initialCapacity, Class elementClass) {
        this(DEFAULT_CAPACITY_INCREMENT, initialCapacity, elementClass) ;
    }
    
    /**
     * Constructs an <code>ArrayBase</code> instance with the default
     * initial capacity and capacity increment.
     * @param elementClass      The class of the elements
     */
    protected ArrayBase (Class elementClass) {
        this(DEFAULT_CAPACITY_INCREMENT, DEFAULT_INITIAL_CAPACITY, elementClass) ;
    }
    
    /* Returns the reference of the array object */
    protected abstract Object getArray() ;
    
    /* Sets the reference of the array object */
    protected abstract void setArray(Object newArray) ;
    
    /* Discards values from startIndex up to, not including, endIndex (cleanup) */
    protected abstract void discardValues(int startIndex, int endIndex) ;
    
    /* Makes room for one more element at the end, counts it and returns its index */
    protected int getAddIndex() {
        // The capacity is read from the current array each time, since growth replaces it. With
        // increment 2 and capacity 2, the third add grows the array to 4 and the fifth grows it to
        // 6.
        int capacity = Array.getLength(getArray()) ;
        
        // A full array is replaced by one capacityIncrement slots longer, handed to the subclass
        // through setArray.
        if (countPresent == capacity) setArray(copyElements(capacity + capacityIncrement)) ;
        // The returned index is the count before this element, and the caller must store its value
        // there.
        return countPresent++ ;
    }
    
    /* Opens a slot at insertIndex (0 to size()), moving the later elements up one place */
    protected void makeInsertSpace(int insertIndex) {
        if (insertIndex < 0 || insertIndex > countPresent)
            throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        // getAddIndex may swap in a larger array, so the array is fetched only after it. lastIndex
        // is the old size: for size 3 and insertIndex 1, the elements at 1 and 2 move to 2 and 3,
        // and an insert at size() moves none.
        int lastIndex = getAddIndex() ;
        Object array = getArray() ;
        System.arraycopy(array, insertIndex, array, insertIndex + 1, lastIndex - insertIndex) ;
    }
    
    /**
     * Removes the element of a specified index position. The elements
     * placed after it are shifted down one place.
     * @param index The index position of the element to remove.
     * @exception ArrayIndexOutOfBoundsException If the index is invalid.
     */
    public void remove(int index) {
        if (index < 0 || index >= countPresent)
            throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        Object array = getArray() ;
        // For size 4 and index 1, the elements at 2 and 3 move to 1 and 2. The old last slot, now
        // past the count, is handed to discardValues.
        System.arraycopy(array, index + 1, array, index, countPresent - index - 1) ;
        countPresent-- ;
        discardValues(countPresent, countPresent + 1) ;
    }
    
    /* Returns a new array of the element class holding exactly the elements */
    protected Object buildArray() {
        // Its length equals size(), so callers get no spare slots. Because the array is new,
        // changes to it leave this array untouched.
        return copyElements(countPresent) ;
    }
    
    /* Returns a new array of the element class and the given length, starting with the elements */
    private Object copyElements(int length) {
        Object newArray = Array.newInstance(elementClass, length) ;
        System.arraycopy(getArray(), 0, newArray, 0, countPresent) ;
        return newArray ;
    }
    
    /**
     * Returns the number of elements in this array.
     * @return The number of elements.
     */
    public int size() {
        return countPresent ;
    }
}
