/*
 * Serves greetings under /hello, either by calling the Greeter bean directly or by requesting its
 * own /hello/{name} route through an HTTP client bound to this server.
 */
package example;

import io.micronaut.http.MediaType;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.client.HttpClient;
import io.micronaut.http.client.annotation.Client;
import io.micronaut.scheduling.TaskExecutors;
import io.micronaut.scheduling.annotation.ExecuteOn;

/**
 * Greets through the traced {@link Greeter}, directly or through a call to itself with the HTTP client.
 */
@Controller(value = "/hello", produces = MediaType.TEXT_PLAIN)
public class HelloController {

    private final Greeter greeter;
    private final HttpClient client;

    public HelloController(Greeter greeter, @Client("/") HttpClient client) {
        this.greeter = greeter;
        this.client = client;
    }

    @Get("/{name}")
    public String hello(String name) {
        return greeter.greet(name);
    }

    /**
     * The blocking call waits on a request that this same server must answer, so the handler runs
     * on the blocking executor, not the event loop.
     */
    @ExecuteOn(TaskExecutors.BLOCKING)
    @Get("/relay/{name}")
    public String relay(String name) {
        return client.toBlocking().retrieve("/hello/" + name);
    }
}
