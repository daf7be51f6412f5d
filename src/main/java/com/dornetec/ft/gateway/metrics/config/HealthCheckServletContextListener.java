/*
 * Hands the health check servlet the registry bean from the Spring web application context, looked
 * up when the servlet context starts.
 */
package com.dornetec.ft.gateway.metrics.config;

import com.codahale.metrics.health.HealthCheckRegistry;

import io.dropwizard.metrics.servlets.HealthCheckServlet;

import jakarta.servlet.ServletContextEvent;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class HealthCheckServletContextListener extends HealthCheckServlet.ContextListener {

	private ApplicationContext ac;

	@Override
	public void contextInitialized(final ServletContextEvent event) {
		// Must run before the super call, which asks getHealthCheckRegistry for the registry and
		// so reads this field.
		ac = WebApplicationContextUtils.getWebApplicationContext(event.getServletContext());
		super.contextInitialized(event);
	}

	@Override
	protected HealthCheckRegistry getHealthCheckRegistry() {
		return ac.getBean(HealthCheckRegistry.class);
	}
}
