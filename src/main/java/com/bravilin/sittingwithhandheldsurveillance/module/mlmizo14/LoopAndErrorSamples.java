/*
 * Standalone sample routines with no fields and no shared state, so any method can be called in
 * any order on any instance. The static greeters print Hello and ignore their argument array, and
 * the spin loops count to ten with empty bodies. The wrapped-failure methods never return
 * normally, and the clock comparisons print one of three messages based on repeated wall-clock
 * reads. The date methods return a fresh Date for the current moment.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mlmizo14;

import java.util.Date;

public class LoopAndErrorSamples {

    /**
     * args is never read, so null or an empty array behaves the same; each call writes Hello plus
     * a line separator to standard output.
     */
    public static void sayHelloOne(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Runs the empty body ten times, with counter going from 0 through 9, and exits when counter
     * reaches 10; nothing outside the loop is touched, so the call leaves no trace.
     */
    public void spinLoopA()
    {
        for(int counter = 0; counter < 10; counter++)
        {

        }
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedFailureA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            // The cause is kept, so getCause().getMessage() gives Failed, while getMessage() on
            // the wrapper gives java.lang.Exception: Failed, which is the cause's toString.
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopB()
    {
        for(int counterB = 0; counterB < 10; counterB++)
        {

        }
    }

    public void spinLoopC()
    {
        for(int counterC = 0; counterC < 10; counterC++)
        {

        }
    }

    public void throwWrappedFailureB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureC()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same ten-pass empty loop as spinLoopA; the counter name differs only in its suffix.
     */
    public void spinLoopD()
    {
        for(int counterD = 0; counterD < 10; counterD++)
        {

        }
    }

    /**
     * Reads the clock up to three times: once for startTime, once in the first test and once more
     * in the second, so the branch taken depends on separate readings.
     */
    public void printClockComparisonA()
    {
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time, not a monotonic counter.
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            // Reached when the third read equals startTime; with millisecond granularity that is
            // common when both reads fall in the same millisecond. If startTime is 1000, the
            // second read is 1000 and the third is 1001, neither test holds and the else branch
            // prints instead.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopE()
    {
        for(int counterE = 0; counterE < 10; counterE++)
        {

        }
    }

    /**
     * Identical in effect to throwWrappedFailureA; each call builds a new exception pair with its
     * own stack trace from this method.
     */
    public void throwWrappedFailureD()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void printClockComparisonB()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockComparisonC()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * callers can mutate the returned object without affecting other callers.
     */
    public Date currentDateA()
    {
        return new Date();
    }

    public void throwWrappedFailureE()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void printClockComparisonD()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopF()
    {
        for(int counterF = 0; counterF < 10; counterF++)
        {

        }
    }

    public void throwWrappedFailureF()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void printClockComparisonE()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureG()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void printClockComparisonF()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopG()
    {
        for(int counterG = 0; counterG < 10; counterG++)
        {

        }
    }

    public void spinLoopH()
    {
        for(int counterH = 0; counterH < 10; counterH++)
        {

        }
    }

    /**
     * Two calls in the same millisecond return distinct objects that are still equal under
     * Date.equals, since equality compares getTime.
     */
    public Date currentDateB()
    {
        return new Date();
    }

    public void printClockComparisonG()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateC()
    {
        return new Date();
    }

    public Date currentDateD()
    {
        return new Date();
    }

    public void printClockComparisonH()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopI()
    {
        for(int counterI = 0; counterI < 10; counterI++)
        {

        }
    }

    public void printClockComparisonI()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateE()
    {
        return new Date();
    }

    public void spinLoopJ()
    {
        for(int counterJ = 0; counterJ < 10; counterJ++)
        {

        }
    }

    /**
     * The Date is not cached or stored; a second call gives a new object whose time is no earlier
     * than the first unless the system clock was set back.
     */
    public Date currentDateF()
    {
        return new Date();
    }

}
