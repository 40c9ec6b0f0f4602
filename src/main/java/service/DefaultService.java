package service;

/**
 * The app's default entry in the common library's service list (QfqService.addService); it
 * holds nothing of its own.
 */
public class DefaultService {
}
