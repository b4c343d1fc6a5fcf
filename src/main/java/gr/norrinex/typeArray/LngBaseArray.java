package gr.norrinex.typeArray;

/**
 * <p>This is the base class for an <code>long</code> typed collection.</p>
 * <p>The class provides typed implementations of
 * some the <code>ArrayBase</code> methods, using the
 * <code>long</code> type instead of <code>Object</code>.</p>
 * <p>Examples of such methods are:</p>
 * <pre>
 * public int add(long o) ;
 * public void add(int elementIndex, long el) ;
 * public long get(int elementIndex) ;
 * public void set(int elementIndex, long el) ;
 * public long[] toArray() ;
 * </pre>
 * <p>Also extra methods are provided:</p>
 * <pre>
 * public long front() ;
 * public long back() ;
 * public long popFront() ;
 * public void pushFront(long o) ;
 * public int removeElements(long o) ;
 * public int removeElements(long o, int int) ;
 * public int removeElements(int int, int int, long o) ;
 * public int removeElements(int int, int int, long o, int int) ;
 * public int replace(int int, int int, long oold, long onew) ;
 * public int replace(long oold, long onew) ;
 * public int count(int int, int int, long o) ;
 * public int count(long o) ;
 * public int indexOf(int int, int int, long o) ;
 * public int indexOf(long o) ;
 * public boolean contains(long o) ;
 *  ** Exceptions **
 *     ArrayIndexOutOfBoundsException
 * </pre>
 * @see ArrayBase
 */
public class LngBaseArray extends ArrayBase{
    /** The array object of the base type */
    protected long [] baseArray ;
    
    /**
     * Constructs an <code>LngBaseArray</code> instance with a specified
     * capacity increment value and initial capacity.
     * @param capacityIncrement The increment value for the capacity.
     * @param initialCapacity   The initial capacity of the array
     */
    public LngBaseArray(int capacityIncrement, int initialCapacity) {
        // long.class is the primitive type; setArray expects a long[] to match it.
        super(capacityIncrement, initialCapacity, long.class) ;
    }
    
    
    /**
     * Constructs an <code>LngBaseArray</code> instance with a specified
     * initial capacity. The capacity increment is assigned the default
     * increment value.
     * @param _initialCapacity   The initial capacity of the array
     */
    public LngBaseArray(int _initialCapacity) {
        // Only the capacity increment takes its default.
        super(_initialCapacity, long.class) ;
    }
    
    
    /** 
     * Constructs an <code>LngBaseArray</code> instance with the default  
     * initial capacity and capacity increment.
     */
    public LngBaseArray() {
        // Both the initial capacity and the increment take their defaults.
        super(long.class) ;
    }
    
    
    
    /* Returns the reference of the array object */
    protected Object getArray() {
        // This returns the live backing array, not a copy; only indices below countPresent are
        // elements.
        return this.baseArray ;
    }
    
    /* Sets the reference of the array object */
    protected void setArray(Object newArray) {
        // The cast throws ClassCastException unless the array is a long[], matching long.class
        // given to the superclass.
        this.baseArray = (long []) newArray ;
    }
    
    /* Discards values from the array (cleaup). Sets the
     * values equal to 0.
     */
    protected void discardValues(int startIndex, int endIndex) {
        
        /* for long assign 0 */
        for (int i=startIndex ; i < endIndex ; i++) baseArray[i] = 0 ;
    }
    
    /**
     * Inserts a specified value at the end of the array increasing 
     * its size.
     * @param element Value to be insert into this array.
     */
    public int add(long element) {
        // baseArray is read only after getAddIndex returns, so if that call replaces the array
        // through setArray, the write goes to the new one.
        int index = getAddIndex() ;
        baseArray[index] = element ;
        return index ;
    }
    
    /**
     * Inserts a specified value in a specified position of the array.
     * The array size is increased and the elements placed after 
     * insert index are shifted.
     * @param insertIndex The index position to insert the value.
     * @param element Value to be inserted into this array.
     */
    public void add(int insertIndex, long element) {
        // makeInsertSpace must run first to open the slot. Writing before it would overwrite the
        // element at insertIndex.
        makeInsertSpace(insertIndex) ;
        baseArray[insertIndex] = element ;
    }
    
    /**
     * Returns the element of this array located into a specified
     * position.
     * @param index The desired index position.
     * @return The element in position <code>index</code>.
     */
    public long get(int index) {
        // Only the upper bound is checked. A negative index reaches the array access, which throws
        // ArrayIndexOutOfBoundsException itself.
        if (index < countPresent)
            return baseArray [index] ;
        throw new ArrayIndexOutOfBoundsException ("Invalid index value") ;
    }
    
    /**
     * Sets the array element of a specified index position to a 
     * specified value
     * @param index The desired index position.
     * @param element The value to be set.
     */
    public void set(int index, long element) {
        // Indices at or above countPresent are rejected even when the backing array is longer.
        if (index < countPresent) {
            baseArray [index] = element ;            
        }
        else {
            throw new ArrayIndexOutOfBoundsException ("Invalid index value") ;            
        }
    }
    
    /**
     * Returns a <code>long</code> array containing the elements of the array.
     * @return A new <code>long</code> array with the same elements with those in 
     * this array.
     */
    public long [] toArray() {
        return (long [])buildArray() ;
    }
    
    /**
     * Returns the element at the beginning of this array. This method is equivalent to:
     * <pre>
     *      get(0) ;
     * </pre>
     * @return The element at the beginning of this array.
     */
    public long front() {
        return get(0) ;
    }
    
    /**
     * Returns the element at the end of the array. This method is equivalent to:
     * <pre>
     *     get(size() -1) ;
     * </pre>
     * @return The element at the end of the array.
     */
    public long back() {
        // On an empty array this calls get(-1), and the array access throws.
        return get(countPresent -1) ;
    }
    
    /**
     * Removes the element from the beginning of the array.
     * This method is equivalent to:
     * <pre>
     *     get(0) ;
     *     remove(0) ;
     * </pre>
     * @return The element at the beginning of this array.
     */
    public long popFront() {
        // The value is read before remove(0) shifts the rest. On an empty array get(0) throws and
        // nothing is removed.
        long element = get(0) ;
        remove(0) ;
        return element ;
    }
    
    /**
     * Inserts a given value in the beginning of this array.
     * This method is equivalent to:<pre>
     *     add(0, element) ;
     * </pre>
     */
    public void pushFront(long element) {
        add(0, element) ;
    }
    
    /**
     * Removes all elements equal to a specified value from this array, for a given range of
     * indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param element All elements equal to this value are removed from this collection.
     * @param max The max number of items to be removed from the list.
     * @return The number of elements removed by this operation.            
     * @exception ArrayIndexOutOfBoundsException If the start index or the end index
     * is invalid.
     */
    public int removeElements (int fromIndex, int tillIndex, long element, int max) {
        // Both ends must lie in 0..countPresent-1, and tillIndex is inclusive. An empty array
        // always fails this check.
        if ( !(fromIndex >= 0 && fromIndex < countPresent) ||
        !(tillIndex >= 0 && tillIndex < countPresent)
        )
        throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        // Only removeElements accepts a reversed range. replace, count and indexOf do nothing when
        // fromIndex > tillIndex.
        if (fromIndex > tillIndex) {  /* switch values */
            int index = fromIndex ;
            fromIndex = tillIndex ;
            tillIndex = index ;
        }
        
        /* number of removed elements */
        int count = 0 ;
        
        // A max of zero or less removes nothing and returns 0.
        for (int i = fromIndex ; i <= tillIndex && max > 0 ; i++) {
            // Primitive values are compared with ==, so there is no separate null case as in the
            // boxed variants.
            if ((element == (baseArray[i]) )) {
                // remove(i) moves later elements down one place, so tillIndex drops by one and i
                // is stepped back to test the moved element. For example, removing 5 from [5, 7,
                // 5, 5] gives [7] with count 3.
                remove(i) ;
                count++ ;
                max-- ;
                /* if an item is removed -> rethink array */
                tillIndex-- ;
                i-- ;                          
            }
        }
        
        return count ;
    }
    
    /**
     * Removes all elements equal to a specified value from this array.
     * @param element All elements equal to this value are removed from this collection.
     * @return The number of elements removed by this operation.            
     */
    public int removeElements (long element ) {
        // max is countPresent, so every match goes. On an empty array the range 0..-1 fails the
        // check and this throws, unlike indexOf.
        return removeElements (0, countPresent-1, element, countPresent ) ;
    }
    
    /**
     * Removes all elements equal to a specified value from this array, for a  given
     * number of max times.
     * @param element All elements equal to this value are removed from this collection.
     * @param max The max number of removed elements.
     * @return The number of elements removed by this operation.            
     */
    public int removeElements (long element, int max ) {
        // This covers the full range; only the first max matches from the front are removed.
        return removeElements (0, countPresent-1, element, max ) ;
    }
    
    /**
     * Removes all elements equal to a specified value from this array, for a given range of
     * indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param element All elements equal to this value are removed from this collection.
     * @return The number of elements removed by this operation.            
     * @exception ArrayIndexOutOfBoundsException If the start index or the end index
     * is invalid.
     */
    public int removeElements (int fromIndex, int tillIndex, long element ) {
        return removeElements (fromIndex, tillIndex, element, countPresent ) ;
    }
    
    
    /**
     * Replace any occurence of a given value with the new one for a 
     * given range of valid indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param oldElement Any occurence of this element will be replaced with <code>newElement</code>
     * @param newElement Replacement element.
     * @return The number of elements replaced from this operation.            
     * @exception ArrayIndexOutOfBoundsException If the start or the end index
     * is invalid.
     */
    public int replace (int fromIndex, int tillIndex, long oldElement, long newElement) {
        
        // Same inclusive range rule, but without the swap: a reversed range returns 0.
        if ( !(fromIndex >= 0 && fromIndex < countPresent) ||
        !(tillIndex >= 0 && tillIndex < countPresent)
        )
        throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        int count = 0 ;
        
        for (int i = fromIndex ; i <= tillIndex ; i++) {
            // replace(x, x) leaves the array unchanged but still returns the number of matches.
            if ((oldElement == (baseArray[i]) )) {
                baseArray[i] = newElement  ;
                count++;
            }
        }
        
        return count ;
    }
    /**
     * Replace any occurence of a given value with the new one. 
     * @param oldElement Any occurence of this element will be replaced.
     * @param newElement Replacement element.
     * @return The number of elements replaced for this operation.            
     */
    public int replace (long oldElement, long newElement) {
        
        // On an empty array the range check throws.
        return replace(0, countPresent -1, oldElement, newElement) ;
    }
    
    /**
     * Returns the number of elements of this array equal to a 
     * given value for a given range of indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param obj Any occurence of this value will be counted.
     * @return The number of elements equal to the given value.            
     * @exception ArrayIndexOutOfBoundsException If the start or the end index
     * is invalid.
     */
    public int count (int fromIndex, int tillIndex, long obj) {
        
        // Same range rule; a reversed range returns 0.
        if ( !(fromIndex >= 0 && fromIndex < countPresent) ||
        !(tillIndex >= 0 && tillIndex < countPresent)
        )
        throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        int count = 0 ;
        
        for (int i = fromIndex ; i <= tillIndex ; i++) {
            if ((obj == (baseArray[i]) )) {
                count++;
            }
        }
        
        return count ;
    }
    
    /**
     * Returns the number of elements of this array equal to a 
     * given value.
     * @param obj Any occurence of this value will be counted.
     * @return The number of elements equal to the given value.            
     */
    public int count (long obj) {
        // On an empty array this throws rather than returning 0.
        return count(0, countPresent-1, obj ) ;
    }
    
    
    /**
     * Returns the index of the first occurence of a given value for a given range of 
     * indices. If no such value is found in this index range the method returns -1.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param obj The value of which the index is returned.
     * @return The index of the first occurence of this value, or -1.            
     * @exception ArrayIndexOutOfBoundsException If the start or the end index
     * is invalid.
     */
    public int indexOf (int fromIndex, int tillIndex, long obj) {
        
        // Same range rule; a reversed range returns -1.
        if ( !(fromIndex >= 0 && fromIndex < countPresent) ||
        !(tillIndex >= 0 && tillIndex < countPresent)
        )
        throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        for (int i = fromIndex ; i <= tillIndex ; i++) {
            // The first match at or after fromIndex wins.
            if ((obj == (baseArray[i]) )) {
                return i ;
            }
        }
        
        return -1 ;
    }
    
    /**
     * Returns the index of the first occurence of a given value. 
     * If no such value is found the method returns -1.
     * @param obj The value of which the index is returned.
     * @return The index of the first occurence of this value.            
     */
    public int indexOf (long obj) {
        
        try {
            // The empty-array case, where tillIndex -1 fails the range check, is caught and
            // reported as -1.
            return indexOf(0, countPresent -1 , obj) ;
        } catch (ArrayIndexOutOfBoundsException e) { }
        
        return -1  ;
    }
    
    /**
     * Returns <code>true</code> if the array contains a given value, <code>false</code>  
     * otherwise.
     * @param obj The value to look for.
     * @return <code>true</code> if the value was found.            
     */
    public boolean contains(long obj) {
        // indexOf(long) does not throw on an empty array, so this returns false there.
        if (indexOf(obj) == -1) return false ;
        else return true ;
    }
    
    
}
