package dalravex.cardrec;

/**
 * Package-private; only code in dalravex.cardrec can implement or call it.
 */
interface ScanTrigger {

    void trigger();
}
