package gr.norrinex.typeArray;

/**
 * <p>This is the base class for an Long typed collection.</p>
 * <p>The class provides typed implementations of
 * some the <code>ArrayBase</code> methods, using the
 * <code>Long</code> type instead of <code>Object</code>.</p>
 * <p>Examples of such methods are:</p>
 * <pre>
 * public int add(Long o) ;
 * public void add(int elementIndex, Long el) ;
 * public Long get(int elementIndex) ;
 * public void set(int elementIndex, Long el) ;
 * public Long[] toArray() ;
 * </pre>
 * <p>Also extra methods are provided:</p>
 * <pre>
 * public Long front() ;
 * public Long back() ;
 * public Long popFront() ;
 * public void pushFront(Long o) ;
 * public int removeElements(Long o) ;
 * public int removeElements(Long o, int int) ;
 * public int removeElements(int int, int int, Long o) ;
 * public int removeElements(int int, int int, Long o, int int) ;
 * public int replace(int int, int int, Long oold, Long onew) ;
 * public int replace(Long oold, Long onew) ;
 * public int count(int int, int int, Long o) ;
 * public int count(Long o) ;
 * public int indexOf(int int, int int, Long o) ;
 * public int indexOf(Long o) ;
 * public boolean contains(Long o) ;
 *  ** Exceptions **
 *     ArrayIndexOutOfBoundsException
 * </pre>
 * @see ArrayBase
 */
public class LongBaseArray extends ArrayBase{
    /**
     * Only the first countPresent slots are elements; the rest are spare capacity.
     */
    protected Long [] baseArray ;
    
    /**
     * Constructs an <code>LongBaseArray</code> instance with a specified
     * capacity increment value and initial capacity.
     * @param capacityIncrement The increment value for the capacity.
     * @param initialCapacity   The initial capacity of the array
     */
    
    public LongBaseArray (int capacityIncrement, int initialCapacity) {
        super( capacityIncrement, initialCapacity, Long.class ) ;
    }
    
    /**
     * Constructs an <code>LongBaseArray</code> instance with a specified
     * initial capacity. The capacity increment is assigned the default
     * increment value.
     * @param _initialCapacity   The initial capacity of the array
     */
    public LongBaseArray (int _initialCapacity) {
        // Only the capacity increment takes its default.
        super( _initialCapacity, Long.class ) ;
    }
    
    /** 
     * Constructs an <code>LongBaseArray</code> instance with the default  
     * initial capacity and capacity increment.
     */
    public LongBaseArray () {
        
        // Both the initial capacity and the increment take their defaults.
        super( Long.class ) ;
        
    }
    
    
    /* Returns the reference of the array object */
    protected Object getArray() {
        // This returns the live backing array, not a copy.
        return baseArray ;
    }
    
    /* Sets the reference of the array object */
    protected void setArray(Object newArray) {
        // The cast throws ClassCastException unless the array is a Long[], matching the element
        // class passed to the superclass.
        this.baseArray = (Long[]) newArray ;
    }
    
    /* Discards values from the array (cleaup). Sets the
     * references equal to null for objects.
     */
    protected void discardValues(int startIndex, int endIndex) {
        
        /* for objects assign null */
        for (int i=startIndex ; i < endIndex ; i++) baseArray[i] = null ;
    }
    
    /**
     * Inserts a specified object at the end of the array increasing 
     * its size.
     * @param element Object to be insert into this array.
     */
    public int add(Long element) {
        // baseArray is read only after getAddIndex returns, so if that call replaces the array
        // through setArray, the write goes to the new one.
        int index = getAddIndex() ;
        baseArray[index] = element ;
        return index ;
    }
    
    /**
     * Inserts a specified object in a specified position of the array.
     * The array size is increased and the elements placed after 
     * insert index are shifted.
     * @param insertIndex The index position to insert the object.
     * @param element Object to be inserted into this array.
     */
    public void add(int insertIndex, Long element) {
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
    public Long get(int index) {
        // Only the upper bound is checked against countPresent. A negative index reaches the array
        // access, which throws ArrayIndexOutOfBoundsException itself.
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
    public void set(int index, Long element) {
        // Indices at or above countPresent are rejected even when the backing array is longer.
        if (index < countPresent) {
            baseArray [index] = element ;            
        }
        else {
            throw new ArrayIndexOutOfBoundsException ("Invalid index value") ;            
        }
    }
    
    /**
     * Returns a <code>Long</code> array containing the elements of the array.
     * @return A new <code>Long</code> array with the same elements with those in 
     * this array.
     */
    
    public Long [] toArray() {
        return (Long [])buildArray() ;
    }
    
    /**
     * Returns the element at the beginning of this array. This method is equivalent to:
     * <pre>
     *      get(0) ;
     * </pre>
     * @return The element at the beginning of this array.
     */
    public Long front() {
        return get(0) ;
    }
    
    /**
     * Returns the element at the end of the array. This method is equivalent to:
     * <pre>
     *     get(size() -1) ;
     * </pre>
     * @return The element at the end of the array.
     */
    public Long back() {
        // On an empty array this calls get(-1), which passes the upper-bound check, and the array
        // access throws.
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
    public Long popFront() {
        // The element is read before remove(0) shifts the rest. On an empty array get(0) throws
        // and nothing is removed.
        Long element = get(0) ;
        remove(0) ;
        return element ;
    }
    
    /**
     * Inserts a given object in the beginning of this array.
     * This method is equivalent to:<pre>
     *     add(0, element) ;
     * </pre>
     */
    
    public void pushFront(Long element) {
        // This goes through makeInsertSpace, so every existing element moves up one place.
        add(0, element) ;
    }
    
    /**
     * Removes all elements in a specified object from this array, for a given range of
     * indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param element All elements equal to this object are removed from this collection.
     * @param max The max number of items to be removed from the list.
     * @return The number of objects removed by this operation.            
     * @exception ArrayIndexOutOfBoundsException If the start index or the end index
     * is invalid.
     */
    public int removeElements (int fromIndex, int tillIndex, Long element, int max) {
        
        // Both ends must lie in 0..countPresent-1, and tillIndex is inclusive; with 4 elements,
        // 0..3 is the widest range. An empty array always fails this check.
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
        
        // null cannot be the receiver of equals, so a null element is matched by reference in its
        // own loop.
        boolean nullRef = (element == null) ;
        
        /* number of removed elements */
        int count = 0 ;
        
        // A max of zero or less removes nothing and returns 0.
        if (nullRef)
            for (int i = fromIndex ; i <= tillIndex && max > 0 ; i++) {
                if (baseArray[i] == null) {    
                    // remove(i) moves later elements down one place, so tillIndex is lowered to
                    // keep the same end element and i is stepped back to test the element now at
                    // i.
                    remove(i) ;
                    count++ ;
                    max-- ;
                    /* if an item is removed -> rethink array */
                    tillIndex-- ;
                    i-- ;
                }
            }
        else
            for (int i = fromIndex ; i <= tillIndex && max > 0 ; i++) {
                // The argument is the receiver, so null slots compare false instead of throwing.
                // Long.equals is true only for another Long of the same value.
                if ((element.equals(baseArray[i]) )) {
                    // For example, removing 5L from [5, 7, 5, 5] over 0..3 removes index 0, keeps
                    // 7, then removes index 1 twice. The result is [7], with count 3.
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
     * Removes all elements in a specified object from this array.
     * @param element All elements equal to this object are removed from this collection.
     * @return The number of objects removed by this operation.            
     */
    public int removeElements (Long element) {
        // max is countPresent, so every match goes. On an empty array the range 0..-1 fails the
        // check and this throws, unlike indexOf.
        return removeElements (0, countPresent-1, element, countPresent ) ;
    }
    
    /**
     * Removes all elements in a specified object from this array, for a  given
     * number of max times.
     * @param element All elements equal to this object are removed from this collection.
     * @param max The max number of removed objects.
     * @return The number of objects removed by this operation.            
     */
    public int removeElements (Long element, int max) {
        // This covers the full range; only the first max matches from the front are removed.
        return removeElements (0, countPresent-1, element, max ) ;
    }
    
    /**
     * Removes all elements in a specified object from this array, for a given range of
     * indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param element All elements equal to this object are removed from this collection.
     * @return The number of objects removed by this operation.            
     * @exception ArrayIndexOutOfBoundsException If the start index or the end index
     * is invalid.
     */
    public int removeElements (int fromIndex, int tillIndex, Long element ) {
        return removeElements (fromIndex, tillIndex, element, countPresent ) ;
    }
    
    
    /**
     * Replace any occurence of a given object with the new one for a 
     * given range of valid indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param oldElement Any occurence of this element will be replaced with <code>newElement</code>
     * @param newElement Replacement element.
     * @return The number of objects replaced from this operation.            
     * @exception ArrayIndexOutOfBoundsException If the start or the end index
     * is invalid.
     */
    public int replace (int fromIndex, int tillIndex, Long oldElement, Long newElement) {
        
        // Same inclusive range rule as removeElements, but without the swap: a reversed range
        // returns 0.
        if ( !(fromIndex >= 0 && fromIndex < countPresent) ||
        !(tillIndex >= 0 && tillIndex < countPresent)
        )
        throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        boolean nullRef = (oldElement == null) ;
        
        int count = 0 ;
        
        // A null oldElement is matched by reference because equals cannot be called on null;
        // newElement may be null.
        if (nullRef)
            for (int i = fromIndex ; i <= tillIndex  ; i++) {
                if (baseArray[i] == null) {    
                    baseArray[i] = newElement ;
                    count++ ;
                }
            }
        else
            for (int i = fromIndex ; i <= tillIndex ; i++) {
                // replace(x, x) leaves the array unchanged but still returns the number of
                // matches.
                if ((oldElement.equals(baseArray[i]) )) {
                    baseArray[i] = newElement  ;
                    count++;
                }
            }
            
            return count ;
    }
    /**
     * Replace any occurence of a given object with the new one. 
     * @param oldElement Any occurence of this element will be replaced.
     * @param newElement Replacement element.
     * @return The number of objects replaced for this operation.            
     */
    public int replace (Long oldElement, Long newElement) {
        
        // On an empty array the range check throws.
        return replace(0, countPresent -1, oldElement, newElement) ;
    }
    
    /**
     * Returns the number of objects of this array equal to a 
     * given object for a given range of indices.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param obj Any occurence of this element will be counted.
     * @return The number of objects equal to the given object.            
     * @exception ArrayIndexOutOfBoundsException If the start or the end index
     * is invalid.
     */
    public int count (int fromIndex, int tillIndex, Long obj) {
        
        // Same range rule; a reversed range returns 0.
        if ( !(fromIndex >= 0 && fromIndex < countPresent) ||
        !(tillIndex >= 0 && tillIndex < countPresent)
        )
        throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        boolean nullRef = (obj == null) ;
        
        int count = 0 ;
        
        // null is counted by reference, since equals cannot be called on it.
        if (nullRef)
            for (int i = fromIndex ; i <= tillIndex  ; i++) {
                if (baseArray[i] == null) {    
                    count++ ;
                }
            }
        else
            for (int i = fromIndex ; i <= tillIndex ; i++) {
                if ((obj.equals(baseArray[i]) )) {
                    count++;
                }
            }
            
            return count ;
    }
    /**
     * Returns the number of objects of this array equal to a 
     * given object.
     * @param obj Any occurence of this element will be counted.
     * @return The number of objects equal to the given object.            
     */
    public int count (Long obj) {
        // On an empty array this throws rather than returning 0.
        return count(0, countPresent-1, obj ) ;
    }
    
    
    /**
     * Returns the index of the first occurence of a given object for a given range of 
     * indices. If no object is found in this index range the method returns -1.
     * @param fromIndex The starting index position.
     * @param tillIndex The ending index position.
     * @param obj The object of which the index is returned.
     * @return The index of the first occurence of this object, or -1.            
     * @exception ArrayIndexOutOfBoundsException If the start or the end index
     * is invalid.
     */
    public int indexOf (int fromIndex, int tillIndex, Long obj) {
        
        // Same range rule; a reversed range returns -1.
        if ( !(fromIndex >= 0 && fromIndex < countPresent) ||
        !(tillIndex >= 0 && tillIndex < countPresent)
        )
        throw new ArrayIndexOutOfBoundsException("Invalid index value") ;
        
        boolean nullRef = (obj == null) ;
        
        if (nullRef)
            for (int i = fromIndex ; i <= tillIndex  ; i++) {
                if (baseArray[i] == null) {    
                    return i ;
                }
            }
        else
            for (int i = fromIndex ; i <= tillIndex ; i++) {
                // The first match at or after fromIndex wins.
                if ((obj.equals(baseArray[i]) )) {
                    return i ;
                }
            }
            
            return -1 ;
    }
    /**
     * Returns the index of the first occurence of a given object. 
     * If no object is found the method returns -1.
     * @param obj The object of which the index is returned.
     * @return The index of the first occurence of this object.            
     */
    public int indexOf (Long obj) {
        
        // With valid state, the exception comes from an empty array, where tillIndex -1 fails the
        // range check. Catching it reports "not found".
        try {
            return indexOf(0, countPresent -1 , obj) ;
        } catch (ArrayIndexOutOfBoundsException e) { }
        
        return -1  ;
    }
    
    /**
     * Returns <code>true</code> if the array contains a given object, <code>false</code>  
     * otherwise.
     * @param obj The object to look for.
     * @return <code>true</code> if the object was found.            
     */
    public boolean contains(Long obj) {
        // indexOf(Long) does not throw on an empty array, so this returns false there.
        if (indexOf(obj) == -1) return false ;
        else return true ;
    }
    
}
