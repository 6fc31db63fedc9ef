package example;

import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;

/**
 * Greets through the traced {@link Greeter}.
 */
@Controller("/hello")
public class HelloController {

    private final Greeter greeter;

    public HelloController(Greeter greeter) {
        this.greeter = greeter;
    }

    @Get("/{name}")
    public String hello(String name) {
        return greeter.greet(name);
    }
}
