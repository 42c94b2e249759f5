package injection

/**
 * Marks an activity whose dependencies come from the application's DI container.
 */
interface ActivityInjector
