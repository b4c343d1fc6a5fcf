/*
 * Builds each of the four typed arrays with a small or default capacity and adds more elements
 * than fit. It then prints each array's contents beside a few lookups, and the printed values
 * follow from tracing each block.
 */
import gr.norrinex.typeArray.* ;
import java.util.Arrays ;

/* The library's short example: each of the four typed arrays, grown past its initial capacity */
public class Example {
    public static void main(String[] args) {
        IntegerBaseArray integers = new IntegerBaseArray(2, 2) ;
        for (int i = 1 ; i <= 5 ; i++) integers.add(i % 3) ;
        // The five adds store 1, 2, 0, 1, 2, and inserting 9 at index 0 gives [9, 1, 2, 0, 1, 2].
        // So get(1) is 1, count(1) is 2 and indexOf(2) is 2.
        integers.add(0, 9) ;
        System.out.println("IntegerBaseArray " + Arrays.toString(integers.toArray())
            + " get(1)=" + integers.get(1) + " count(1)=" + integers.count(1)
            + " indexOf(2)=" + integers.indexOf(2)) ;
        
        LongBaseArray longs = new LongBaseArray(3) ;
        for (long i = 1 ; i <= 5 ; i++) longs.add(i * 100) ;
        longs.pushFront(700L) ;
        // The string is built left to right, so all six elements print before removeElements drops
        // the 300.
        System.out.println("LongBaseArray " + Arrays.toString(longs.toArray())
            + " removeElements(300)=" + longs.removeElements(300L)
            + " after " + Arrays.toString(longs.toArray())) ;
        
        LngBaseArray lngs = new LngBaseArray() ;
        for (long i = 0 ; i < 12 ; i++) lngs.add(i % 4) ;
        System.out.println("LngBaseArray " + Arrays.toString(lngs.toArray())
            + " count(0)=" + lngs.count(0) + " indexOf(3)=" + lngs.indexOf(3)) ;
        
        ObjectBaseArray objects = new ObjectBaseArray(1, 1) ;
        objects.add("a") ;
        objects.add("b") ;
        objects.add(1, "c") ;
        System.out.println("ObjectBaseArray " + Arrays.toString(objects.toArray())
            + " get(1)=" + objects.get(1) + " contains(\"b\")=" + objects.contains("b")) ;
    }
}
